/*
 * Lists the PDFs in one output folder, named by the CreationModel passed in the intent, and lets
 * the user search, sort, open, bookmark, rename, share and delete them, one at a time or as a
 * multi-selection. PdfAsyncTask gets the folder title and the favourites and delivers files to
 * onDatagetListener, which merges them into pdfFileModelList, the list CreationAdapter was built
 * on. Search and sort change what the adapter shows without dropping that full list. Every
 * bookmark, rename or delete is saved back to the AppPref favourite and recent lists. Deletions
 * and renames are also collected in removingList and renameList, which go back to the caller as
 * the activity result when the screen is left.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.CreationAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFolderWisePdfBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogFileInfoBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPasswordBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSortBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.OnLongItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfFileOperationListener;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.FileResolver;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfAsyncTask;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.FilenameUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the loader's PdfDataGetListener and as the adapter's row, selection and long-press
 * callbacks. All of these act on the shared pdfFileModelList and the toolbar state.
 */
public class FolderWisePdf extends BaseActivityBinding implements PdfDataGetListener, PdfFileOperationListener, ItemClick, OnLongItemClick {
    ActivityFolderWisePdfBinding binding;
    BottomSheetDialog dialogSort;
    public String SORT_TYPE = "DATE_DESC";
    public String pendingSortType = "DATE_DESC";
    DialogSortBinding dialogSortBinding;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogInfo;
    /**
     * Read from the "CreationModel" extra in init. Its title sets the toolbar text, the
     * empty-state icon, the folder the loader scans and the folder a renamed file is moved into.
     * It also goes back in the 3009 result.
     */
    CreationModel creationModel;

    PdfAsyncTask pdfAsyncTask;
    /**
     * The full, unfiltered folder list that the adapter is built on. Search hands the adapter
     * other lists through updateList, but deletes, renames and bookmarks always edit this one.
     */
    List<PdfFileModel> pdfFileModelList;
    CreationAdapter creationAdapter;

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Both lists are replaced in init by the AppPref copies. Each change here is saved straight
     * back through AppPref, so other screens reading those prefs see it.
     */
    List<PdfFileModel> favList = new ArrayList<>();
    List<PdfFileModel> recentList = new ArrayList<>();
    /**
     * Gets every model deleted on this screen, from the single delete or the multi delete. When it
     * is non-empty, leaving the screen returns result code 3009 with this list as "MainList".
     */
    List<PdfFileModel> removingList;
    /**
     * Gets one entry per successful rename, built from the model before its name changed and then
     * given the new filename and newpath. It is returned as "renameList".
     */
    List<PdfFileModel> renameList;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super leaves no saved state to restore. A recreated activity
        // rebuilds everything from its intent extras and a fresh load.
        outState.clear();
    }

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_wise_pdf);
        AdConstants.loadBannerAd(FolderWisePdf.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        init();

        // Registered with the dispatcher, so system back runs this instead of finishing at once.
        // It closes search, leaves selection mode or returns the collected changes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (filterBool) {
                    reset();
                } else {
                    if (!creationAdapter.multiSelect) {
                        // When anything was deleted, result code 3009 carries the folder model and
                        // the removed items, and any renames as well. When nothing changed, the
                        // activity finishes without setting a result.
                        if (!removingList.isEmpty()) {
                            Intent intent = new Intent();
                            intent.putExtra("CreationModel", creationModel);
                            intent.putParcelableArrayListExtra("MainList", (ArrayList<? extends Parcelable>) removingList);
                            if (!renameList.isEmpty())
                                intent.putParcelableArrayListExtra("renameList", (ArrayList<? extends Parcelable>) renameList);
                            setResult(3009, intent);
                        } else if (!renameList.isEmpty()) {
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("renameList", (ArrayList<? extends Parcelable>) renameList);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        finish();
                    } else {
                        // Leaving selection mode restores the selection-mode icon, hides the
                        // bottom bar and puts the folder title back in place of the "N Selected"
                        // count.
                        binding.toolbarSplit.imgSelectAll.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_selectionmode));
                        binding.llBottomMulti.setVisibility(View.GONE);
                        creationAdapter.setMultiSelect(false);
                        binding.toolbarSplit.title.setText(creationModel.getTiltle());
                    }
                }
            }
        } );
    }

    private void init() {
        // The caller must supply this extra. The model's title is read without a null check right
        // after, in init and setNoDataIcon.
        creationModel = getIntent().getParcelableExtra("CreationModel");
        binding.setModel(creationModel);

        pdfFileModelList = new ArrayList<>();

        // Loaded before initMethods runs callAsynck, which passes favList to PdfAsyncTask.
        favList = AppPref.getFavArrayList(FolderWisePdf.this);
        recentList = AppPref.getRecentFileList(FolderWisePdf.this);


        removingList = new ArrayList<>();
        renameList = new ArrayList<>();

        // Builds the sort sheet once, up front. The sort button below only shows that same dialog,
        // so its ticks and pending choice persist between openings.
        sortDialog();

        binding.toolbarSplit.cardSort.setOnClickListener(view -> dialogSort.show());
        binding.toolbarSplit.title.setText(creationModel.getTiltle());
        setNoDataIcon();
    }

    /**
     * Picks the empty-state picture by matching the folder title against the FolderCreation folder
     * names. An empty title, or one that matches none of them, keeps whatever icon the layout
     * declares.
     */
    private void setNoDataIcon() {
        if (!TextUtils.isEmpty(creationModel.getTiltle())) {
            if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_IMAGE_TO_PDF)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_image_to_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_MERGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_merge_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_SPLIT)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_split_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_DELETE_PAGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_delete_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_EXTRACT_PAGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_extract_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_LOCK_PAGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_lock_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_UNLOCK_PAGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_unlock_pdf));

            } else if (Objects.equals(creationModel.getTiltle(), FolderCreation.FOLDER_ROTATE_PAGE)) {
                binding.noDataIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_rotate_page));
            }
        }
    }

    @Override
    protected void setToolbar() {
        //---------------------Toolbar-------------------//
        setSupportActionBar(binding.toolbarSplit.toolBar);

        // Toolbar back follows the same order as system back: close search, then leave selection
        // mode, then finish with a result. Here a result intent is always set, with the rename
        // list if anything was renamed: 3009 with the removals, else RESULT_OK.
        binding.toolbarSplit.cardBack.setOnClickListener(view -> {
            if (filterBool)
                reset();
            else {
                if (!creationAdapter.multiSelect) {
                    Intent intent = new Intent();
                    if (!renameList.isEmpty())
                        intent.putParcelableArrayListExtra("renameList", (ArrayList<? extends Parcelable>) renameList);
                    if (!removingList.isEmpty()) {
                        intent.putExtra("CreationModel", creationModel);
                        intent.putParcelableArrayListExtra("MainList", (ArrayList<? extends Parcelable>) removingList);
                        setResult(3009, intent);
                    } else {
                        setResult(RESULT_OK, intent);
                    }
                    finish();

                } else {
                    creationAdapter.getMultiList().clear();
                    binding.toolbarSplit.imgSelectAll.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_selectionmode));
                    binding.llBottomMulti.setVisibility(View.GONE);
                    creationAdapter.setMultiSelect(false);
                    binding.toolbarSplit.title.setText(creationModel.getTiltle());
                }
            }

        });
        // This screen turns on the toolbar's sort, select-all and search buttons.
        binding.toolbarSplit.cardSort.setVisibility(View.VISIBLE);
        binding.toolbarSplit.imgSelectAll.setVisibility(View.VISIBLE);
        binding.toolbarSplit.searchBtn.setVisibility(View.VISIBLE);

        // Outside selection mode, the first tap only enters it: it shows the bottom bar, swaps the
        // icon and shows the current count, which may read "0 Selected". A tap while already
        // selecting asks the adapter to select every row and refreshes the count.
        binding.toolbarSplit.imgSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (creationAdapter.multiSelect) {
                    creationAdapter.selectAll();
                    binding.toolbarSplit.title.setText(creationAdapter.getMultiList().size() + " Selected");
                } else {
                    binding.toolbarSplit.imgSelectAll.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.select_all));
                    binding.llBottomMulti.setVisibility(View.VISIBLE);
                    creationAdapter.setMultiSelect(true);
                    binding.toolbarSplit.title.setText(creationAdapter.getMultiList().size() + " Selected");
                }
            }
        });

        // The search icon toggles search mode through reset. The same icon becomes a close button
        // while searching.
        binding.toolbarSplit.searchBtn.setOnClickListener(view -> reset());

        binding.llDelete.setOnClickListener(view -> {
            // An empty selection gets a toast. Otherwise the adapter handles the delete.
            if (!creationAdapter.getMultiList().isEmpty()) {
                creationAdapter.delete();
            } else
                Toast.makeText(context, "Please Select at least one file", Toast.LENGTH_SHORT).show();
        });

        binding.llShare.setOnClickListener(view -> {
            // Sharing follows the same pattern: it is refused with a toast when nothing is
            // selected, otherwise the adapter handles it.
            if (creationAdapter.getMultiList().size() > 0)
                creationAdapter.share();
            else
                Toast.makeText(context, "Please Select at least one file", Toast.LENGTH_SHORT).show();
        });

    }


    /**
     * True while the search field is showing. reset flips it, and both back paths check it first.
     */
    boolean filterBool = false;

    /**
     * Example: with filterBool false, a tap sets it true, shows the search field, hides the title
     * and shows the close icon, then search attaches a text watcher. The next tap sets it false,
     * undoes the views, and search calls filterList("") to bring the full list back.
     */
    private void reset() {
        filterBool = !filterBool;
        binding.toolbarSplit.searchEdtTV.setVisibility(filterBool ? View.VISIBLE : View.GONE);
        binding.toolbarSplit.title.setVisibility(filterBool ? View.GONE : View.VISIBLE);
        binding.toolbarSplit.searchBtn.setImageResource(filterBool ? R.drawable.admob_close_button_white_cross : R.drawable.ic_magnifier);
        search();
    }


    /**
     * Matches by case-insensitive substring of the file name. For example, "Rep" keeps
     * "monthly_report.pdf". Matches keep their order in pdfFileModelList. Empty text instead
     * restores the full list, empties the search field and re-sorts by the saved SORT_TYPE.
     */
    private void filterList(String text) {
        List<PdfFileModel> filteredList = new ArrayList<>();
        if (!text.isEmpty()) {
            for (PdfFileModel file : pdfFileModelList) {
                if (file.getFilename().toLowerCase().contains(text.toLowerCase()))
                    filteredList.add(file);
            }
            creationAdapter.updateList(filteredList);
        } else {
            creationAdapter.updateList(pdfFileModelList);
            binding.toolbarSplit.searchEdtTV.getText().clear();
            sortData(SORT_TYPE);
        }
    }

    /**
     * On leaving search mode, this restores the full list. On entering it, each text change
     * refilters against the whole pdfFileModelList, not against the previous result.
     */
    private void search() {
        if (!filterBool) {
            filterList("");
        } else {
            binding.toolbarSplit.searchEdtTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    filterList(s.toString());

                }
            });
        }
    }

    @Override
    protected void initMethods() {
        // The adapter must exist before loading starts, because onDatagetListener notifies
        // creationAdapter as soon as data arrives.
        setAdapter();
        callAsynck();
    }


    /**
     * pendingSortType holds the choice ticked in the open dialog. SORT_TYPE changes only on Save and
     * is the order that search and cancel restore. The default tick on sort4 matches the DATE_DESC
     * default of both fields.
     */
    private void sortDialog() {
        dialogSortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sort, null, false);
        dialogSort = new BottomSheetDialog(FolderWisePdf.this, R.style.bottomSheetDialogTheme);
        dialogSort.setContentView(dialogSortBinding.getRoot());
        sortIconVisible(dialogSortBinding.sort4);

        dialogSortBinding.llNameAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "NAME_ASC";
                sortIconVisible(dialogSortBinding.sort1);
            }
        });
        dialogSortBinding.llNameDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "NAME_DESC";
                sortIconVisible(dialogSortBinding.sort2);
            }
        });
        dialogSortBinding.llDateAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "DATE_ASC";
                sortIconVisible(dialogSortBinding.sort3);
            }
        });
        dialogSortBinding.llDateDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "DATE_DESC";
                sortIconVisible(dialogSortBinding.sort4);
            }
        });
        dialogSortBinding.llSizeAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "SIZE_ASC";
                sortIconVisible(dialogSortBinding.sort5);
            }
        });
        dialogSortBinding.llSizeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSortType = "SIZE_DESC";
                sortIconVisible(dialogSortBinding.sort6);
            }
        });

        // The pending choice becomes SORT_TYPE only when the folder has files. With an empty list,
        // Save just closes the sheet and SORT_TYPE keeps its old value. The adapter's current list
        // is sorted in place, so an active search result is reordered too.
        dialogSortBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!pdfFileModelList.isEmpty()) {
                    if (pendingSortType.equalsIgnoreCase("DATE_ASC")) {
                        SORT_TYPE = "DATE_ASC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.DATEAes);
                    } else if (pendingSortType.equalsIgnoreCase("DATE_DESC")) {
                        SORT_TYPE = "DATE_DESC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.DATEDes);
                    } else if (pendingSortType.equalsIgnoreCase("NAME_ASC")) {
                        SORT_TYPE = "NAME_ASC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.NAMEAes);
                    } else if (pendingSortType.equalsIgnoreCase("NAME_DESC")) {
                        SORT_TYPE = "NAME_DESC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.NAMEDes);
                    } else if (pendingSortType.equalsIgnoreCase("SIZE_ASC")) {
                        SORT_TYPE = "SIZE_ASC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.SIZEAes);
                    } else {
                        SORT_TYPE = "SIZE_DESC";
                        Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.SIZEDes);
                    }
                    if (creationAdapter != null)
                        creationAdapter.notifyDataSetChanged();
                }
                dialogSort.dismiss();
            }
        });
        // Cancel brings back the tick and order for the saved SORT_TYPE, sorting the full
        // pdfFileModelList. Both happen only when the adapter exists and the list is non-empty.
        // pendingSortType is left as it was.
        dialogSortBinding.bottom.cardCancel.setOnClickListener(view -> {
            if (SORT_TYPE.equalsIgnoreCase("DATE_ASC")) {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort3);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.DATEAes);
                    creationAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("DATE_DESC")) {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort4);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.DATEDes);
                    creationAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("NAME_ASC")) {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort1);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.NAMEAes);
                    creationAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("NAME_DESC")) {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort2);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.NAMEDes);
                    creationAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("SIZE_ASC")) {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort5);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.SIZEAes);
                    creationAdapter.notifyDataSetChanged();
                }
            } else {
                if (creationAdapter != null && pdfFileModelList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort6);
                    Collections.sort(pdfFileModelList, PdfFileModel.Comparators.SIZEDes);
                    creationAdapter.notifyDataSetChanged();
                }
            }
            dialogSort.dismiss();
        });


    }

    /**
     * Used by filterList to reapply the saved order after search is cleared. Any type other than
     * the five named ones, SIZE_DESC included, falls to the size-descending comparator.
     */
    private void sortData(String type) {
        if (!pdfFileModelList.isEmpty()) {
            if (type.equalsIgnoreCase("DATE_ASC")) {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.DATEAes);
            } else if (type.equalsIgnoreCase("DATE_DESC")) {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.DATEDes);
            } else if (type.equalsIgnoreCase("NAME_ASC")) {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.NAMEAes);
            } else if (type.equalsIgnoreCase("NAME_DESC")) {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.NAMEDes);
            } else if (type.equalsIgnoreCase("SIZE_ASC")) {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.SIZEAes);
            } else {
                Collections.sort(creationAdapter.getList(), PdfFileModel.Comparators.SIZEDes);
            }
        }
        if (creationAdapter != null)
            creationAdapter.notifyDataSetChanged();
    }

    /**
     * Hides all six tick marks and then shows the given one, so exactly one row of the sort sheet
     * looks selected.
     */
    private void sortIconVisible(ImageView imageView) {
        dialogSortBinding.sort1.setVisibility(View.GONE);
        dialogSortBinding.sort2.setVisibility(View.GONE);
        dialogSortBinding.sort3.setVisibility(View.GONE);
        dialogSortBinding.sort4.setVisibility(View.GONE);
        dialogSortBinding.sort5.setVisibility(View.GONE);
        dialogSortBinding.sort6.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter shares pdfFileModelList and gets this activity as each of its three listener
     * arguments. Later changes to that list show up after a notifyDataSetChanged.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pdfview.setLayoutManager(linearLayoutManager);
        creationAdapter = new CreationAdapter(getApplicationContext(), pdfFileModelList, this, this, this);
        binding.pdfview.setAdapter(creationAdapter);
    }

    /**
     * Shows the progress bar, which the subscriber in onDatagetListener hides once a batch is
     * merged. The task gets the folder title to scan, the favourites and this activity as its
     * PdfDataGetListener.
     */
    private void callAsynck() {
        binding.progressbar.setVisibility(View.VISIBLE);
        pdfAsyncTask = new PdfAsyncTask(getApplicationContext(), FolderWisePdf.this, creationModel.getTiltle(), favList);
    }


    /**
     * The merge and sort run on the main thread, where the adapter, search and sort read the list,
     * and the adapter is notified after them. Each call appends, so the list grows by list.size()
     * every time this is delivered. The order is always DATE_DESC, whatever SORT_TYPE holds.
     */
    @Override
    public void onDatagetListener(List<PdfFileModel> list) {
        disposable.add(Observable.fromCallable(() -> {
                    if (pdfFileModelList != null) {
                        pdfFileModelList.addAll(list);
                        Collections.sort(pdfFileModelList, PdfFileModel.Comparators.DATEDes);
                    }
                    return false;
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(complete -> {
                    creationAdapter.notifyDataSetChanged();
                    binding.progressbar.setVisibility(View.GONE);
                    listIsEmpty();
                })
        );
    }


    @Override
    public void onInfoClick(PdfFileModel pdfFileModel) {
        pdfOperationDialog(pdfFileModel);
    }

    /**
     * Builds a new action sheet for each row tap and keeps it in bottomSheetDialog. Each action's
     * listener closes it after starting the action.
     */
    public void pdfOperationDialog(PdfFileModel pdfFileModel) {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.dialog_share, (ViewGroup) findViewById(R.id.card_main));

        bottomSheetDialog.setContentView(bottomSheetView);

        TextView filename = bottomSheetDialog.findViewById(R.id.title);
        filename.setText(pdfFileModel.getFilename());

        TextView date = bottomSheetDialog.findViewById(R.id.date);
        // The date comes from Test.getDate on the last-modified value. The size is formatted by
        // PdfFileUtils with " ," appended for the layout.
        date.setText(Test.getDate(pdfFileModel.getLastmodified()));

        TextView size = bottomSheetDialog.findViewById(R.id.size);
        size.setText(PdfFileUtils.getFileSize(pdfFileModel.getFilesize()) + " ,");

        ImageView img_info = bottomSheetDialog.findViewById(R.id.img_info);
        img_info.setImageResource(R.drawable.info);
        TextView txt_info = bottomSheetDialog.findViewById(R.id.txt_info);
        txt_info.setText(R.string.txt_info);


        bottomSheetDialog.findViewById(R.id.details).setOnClickListener(view -> {
            setInfoDialog(pdfFileModel);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordOrRenameDialog(pdfFileModel);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareFile(pdfFileModel);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                remove(pdfFileModel);
                bottomSheetDialog.dismiss();
            }

        });

        bottomSheetDialog.findViewById(R.id.openFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(FolderWisePdf.this, PdfViewer2.class);
                intent.putExtra("PdfFileModel", pdfFileModel);
                startActivity(intent);
            }
        });

        // The label follows the model's current favourite flag, so the same button reads as
        // bookmark or unmark.
        if (pdfFileModel.isFav())
            ((TextView) bottomSheetDialog.findViewById(R.id.bookmark)).setText("UnMark");
        else
            ((TextView) bottomSheetDialog.findViewById(R.id.bookmark)).setText("BookMark");

        bottomSheetDialog.findViewById(R.id.bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle applies only when MainActivity's list holds an equal model. Otherwise
                // the sheet just closes with nothing changed. Both the row model and
                // MainActivity's entry get the new flag, and MainActivity's entry is what is added
                // to or removed from favList.
                int currentPosition = MainActivity.pdfFileModelList.indexOf(pdfFileModel);
                if (currentPosition != -1) {

                    pdfFileModel.setFav(!pdfFileModel.isFav());
                    MainActivity.pdfFileModelList.get(currentPosition).setFav(pdfFileModel.isFav());

                    if (pdfFileModel.isFav())
                        favList.add(MainActivity.pdfFileModelList.get(currentPosition));
                    else
                        favList.remove(MainActivity.pdfFileModelList.get(currentPosition));


                    // Puts this model back at the matching slots of the recent list and the screen
                    // list, so they show the new flag. Both preference lists are then saved.
                    if (recentList.contains(pdfFileModel))
                        recentList.set((recentList.indexOf(pdfFileModel)), pdfFileModel);

                    pdfFileModelList.set((pdfFileModelList.indexOf(pdfFileModel)), pdfFileModel);

                    AppPref.saveFavArrayList(favList, FolderWisePdf.this);
                    AppPref.saveRecentFileList(recentList, FolderWisePdf.this);
                    creationAdapter.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
            }
        });


        bottomSheetDialog.show();

    }

    /**
     * Reuses the password dialog layout with only its rename part showing. The field starts with
     * the name without its extension, so "scan_01.pdf" appears as "scan_01".
     */
    private void passwordOrRenameDialog(PdfFileModel pdfFileModel) {
        DialogPasswordBinding dialogBinding = DialogPasswordBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FolderWisePdf.this, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_bottom_rename));

        dialogBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.renamelayout.setVisibility(View.VISIBLE);
        dialogBinding.passwordlayout.setVisibility(View.GONE);
        dialogBinding.rename.setText(FilenameUtils.removeExtension(pdfFileModel.getFilename()));

        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FolderWisePdf.this, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_bottom_rename));

        dialogBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The typed name is trimmed. A blank or all-space entry gets the "File Name not be
                // empty" toast and nothing is renamed.
                if (!dialogBinding.rename.getText().toString().trim().isEmpty()) {
                    String name = dialogBinding.rename.getText().toString().trim();

                    if (name.equals("")) {
                        Toast.makeText(FolderWisePdf.this, "Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {

                        File oldFile = new File(pdfFileModel.getFilepath());
                        // The new file always goes under Downloads/Plite/<folder title>/ with
                        // ".pdf" appended. For example, "scan_02" in a folder titled T becomes
                        // Downloads/Plite/T/scan_02.pdf.
                        File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Plite/" + creationModel.getTiltle() + "/" + name + ".pdf");


                        // An existing file at the target path blocks the rename with a toast. A
                        // false result from renameTo also leaves every list unchanged.
                        if (!newFile.exists()) {

                            if (oldFile.renameTo(newFile)) {
                                dialog.dismiss();
                                Toast.makeText(FolderWisePdf.this, "File Renamed", Toast.LENGTH_SHORT).show();
                                AppConstants.refreshFiles(context, newFile);

                                // The positions are looked up while the model still has its old
                                // name and path, before setFilename and setFilepath change it.
                                int currentPosition = pdfFileModelList.indexOf(pdfFileModel);
                                int recentIndex = recentList.indexOf(pdfFileModel);
                                int favIndex = favList.indexOf(pdfFileModel);

                                // Built from the model before its fields change. After the lists
                                // are saved it gets the new filename and newpath and is added to
                                // renameList for the caller.
                                PdfFileModel fileModel = new PdfFileModel(pdfFileModel);

                                pdfFileModel.setFilename(dialogBinding.rename.getText().toString().trim() + ".pdf");
                                pdfFileModel.setFilepath(newFile.getAbsolutePath());

                                if (currentPosition != -1) {
                                    pdfFileModelList.set(currentPosition, pdfFileModel);
                                }
                                if (recentIndex != -1) {
                                    recentList.set(recentIndex, pdfFileModel);
                                }
                                if (favIndex != -1) {
                                    favList.set(favIndex, pdfFileModel);
                                }
                                AppPref.saveRecentFileList(recentList, FolderWisePdf.this);
                                AppPref.saveFavArrayList(favList, FolderWisePdf.this);

                                creationAdapter.notifyDataSetChanged();

                                fileModel.setFilename(pdfFileModel.getFilename());
                                fileModel.setNewpath(newFile.getPath());
                                renameList.add(fileModel);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(FolderWisePdf.this, "File can't be renamed", Toast.LENGTH_SHORT).show();
                            }
                        } else
                            Toast.makeText(FolderWisePdf.this, "File name already exists", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(context, "File Name not be empty", Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void shareFile(PdfFileModel pdfFileModel) {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("*/*");
            // Build.VERSION_CODES.M is API 23, so from API 24 on the file goes out as a
            // FileProvider content Uri under this authority. Older versions use a plain file Uri.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Uri uri = FileProvider.getUriForFile(FolderWisePdf.this,
                        "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", new File(pdfFileModel.getFilepath()));

                share.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pdfFileModel.getFilepath())));
            }

            startActivity(Intent.createChooser(share, "Share Images...."));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletion happens only if the file still exists and delete() succeeds. Otherwise "File can't
     * be deleted." shows and all lists stay unchanged. A deleted file is removed from the screen
     * list, the recent list and the favourites, saved to AppPref, and recorded in removingList for
     * the result.
     */
    public void remove(PdfFileModel pdfFileModel) {
        DialogDeleteBinding dialogBinding = DialogDeleteBinding.inflate(LayoutInflater.from(FolderWisePdf.this));
        final Dialog dialog = new Dialog(FolderWisePdf.this, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.bottom.save.setText("Yes, Delete!");
        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FolderWisePdf.this, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_bottom_delete));

        dialogBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });


        dialogBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deletion runs only when the user confirms. Cancel or a touch outside just closes
                // the dialog.
                final File file = new File(pdfFileModel.getFilepath());
                try {
                    if (file.exists() && file.delete()) {
                        pdfFileModelList.remove(pdfFileModel);
                        AppConstants.refreshFiles(context, file);
                        removingList.add(pdfFileModel);
                        if (recentList.contains(pdfFileModel))
                            recentList.remove(pdfFileModel);

                        if (favList.contains(pdfFileModel)) {
                            favList.remove(pdfFileModel);
                        }
                        AppPref.saveRecentFileList(recentList, FolderWisePdf.this);
                        AppPref.saveFavArrayList(favList, FolderWisePdf.this);

                        creationAdapter.notifyDataSetChanged();
                        listIsEmpty();

                        Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                        // Resets the adapter to the full list, which drops any search result that
                        // still held the deleted model, and reapplies SORT_TYPE.
                        filterList("");
                    } else {
                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try as well, so the dialog closes even when an exception was
                // printed.
                dialog.dismiss();

            }
        });

    }


    @Override
    public void onPdfViewClick(PdfFileModel pdfFileModel) {
        // Opens the viewer through activityLauncher. When it returns data, the "pdfModel" it sends
        // back replaces the equal entry here, so changes made in the viewer show in the list. With
        // no data the list is left as it is.
        Intent intent = new Intent(FolderWisePdf.this, PdfViewer2.class);
        intent.putExtra("PdfFileModel", pdfFileModel);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                PdfFileModel model = data.getParcelableExtra("pdfModel");
                int indexOfModel = pdfFileModelList.indexOf(model);
                if (indexOfModel != -1) {
                    pdfFileModelList.set(indexOfModel, model);
                }
                creationAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onPdfPickerOperation(PdfFileModel model, int type) {

    }


    @Override
    public void onMultiDelete(List<PdfFileModel> selectedItem) {
        // The adapter's multi delete lands here, and the files are deleted only after the same
        // confirmation dialog as a single delete.
        ShowAlertDialog(selectedItem);
    }

    /**
     * URIs follow the same API 24 cut-over as shareFile (from 24 on a file URI may not leave the
     * app), and the read grant flag lets the receiving app open content Uris.
     */
    @Override
    public void onShareClick(List<PdfFileModel> selectedItem) {
        final ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < selectedItem.size(); i++) {
            File pdfFile = new File(selectedItem.get(i).getFilepath());
            Uri pdfUri;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                pdfUri = FileProvider.getUriForFile(FolderWisePdf.this,
                        "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", pdfFile);

            } else {
                pdfUri = Uri.fromFile(pdfFile);
            }
            uriList.add(pdfUri);
        }
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Unlike the single share, this one declares "application/pdf" and sends the list of
            // Uris in EXTRA_STREAM with ACTION_SEND_MULTIPLE.
            share.setType("application/pdf");
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            startActivity(Intent.createChooser(share, "Share Images...."));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMergeOpeation() {

    }

    /**
     * Confirms, then deletes each selected file in turn. A file that is missing or fails to delete
     * is skipped, and the rest still go.
     */
    public void ShowAlertDialog(final List<PdfFileModel> itemlist) {
        DialogDeleteBinding dialogBinding = DialogDeleteBinding.inflate(LayoutInflater.from(FolderWisePdf.this));
        final Dialog dialog = new Dialog(FolderWisePdf.this, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.bottom.save.setText("Yes, Delete!");
        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FolderWisePdf.this, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_bottom_delete));

        dialogBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialogBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each file that is deleted is recorded in removingList and removed from the
                    // screen, recent, favourite and MainActivity lists. The preference lists are
                    // saved and the list refilters after each one, so a failure later in the loop
                    // keeps the earlier results.
                    for (int i = 0; i < itemlist.size(); i++) {
                        File file = new File(itemlist.get(i).getFilepath());
                        if (file.exists()) {
                            if (file.delete()) {
                                removingList.add(itemlist.get(i));
                                FileResolver.delete(itemlist.get(i).getFilepath(), getApplicationContext());
                                pdfFileModelList.remove(itemlist.get(i));

                                if (recentList.contains(itemlist.get(i)))
                                    recentList.remove(itemlist.get(i));

                                if (favList.contains(itemlist.get(i)))
                                    favList.remove(itemlist.get(i));

                                AppPref.saveRecentFileList(recentList, FolderWisePdf.this);
                                AppPref.saveFavArrayList(favList, FolderWisePdf.this);

                                AppConstants.refreshFiles(FolderWisePdf.this, file);
                                // The model is removed from MainActivity's shared list too, so
                                // that screen no longer holds the deleted file.
                                MainActivity.pdfFileModelList.remove(itemlist.get(i));
                                filterList("");
                            }
                        }
                    }
                    listIsEmpty();

                    // Once the loop ends, the selection is emptied and the screen leaves selection
                    // mode the same way toolbar back does. The adapter is then refreshed.
                    itemlist.clear();
                    binding.toolbarSplit.imgSelectAll.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.ic_selectionmode));
                    binding.llBottomMulti.setVisibility(View.GONE);
                    creationAdapter.setMultiSelect(false);
                    binding.toolbarSplit.title.setText(creationModel.getTiltle());
                    creationAdapter.notifyDataSetChanged();

                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    //-----------------File Info----------------------
    private void setInfoDialog(PdfFileModel pdfFileModel) {
        // Shows the file details from the model through data binding, with the full file path set
        // by hand. Close dismisses the sheet.
        DialogFileInfoBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(FolderWisePdf.this), R.layout.dialog_file_info, null, false);
        dialogBinding.setModel(pdfFileModel);
        dialogBinding.path.setText(pdfFileModel.getFilepath());

        bottomSheetDialogInfo = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        bottomSheetDialogInfo.setContentView(dialogBinding.getRoot());
        bottomSheetDialogInfo.show();

        dialogBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogInfo.dismiss();

            }
        });
    }

    /**
     * Shows the centred empty-state layout exactly when pdfFileModelList has no entries. It is
     * called after loading and after each delete.
     */
    public void listIsEmpty() {
        if (pdfFileModelList.size() > 0)
            binding.centerlayout.setVisibility(View.GONE);
        else
            binding.centerlayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(int count) {
        // The title shows the size of the adapter's selection list. The count argument is not
        // read.
        binding.toolbarSplit.title.setText(creationAdapter.getMultiList().size() + " Selected");
    }

    @Override
    public void selectLongClick(int pos) {
        // A long press enters selection mode with the pressed row selected. Example: the first
        // long press on row 2 adds that row and shows "1 Selected".
        binding.toolbarSplit.imgSelectAll.setImageDrawable(ContextCompat.getDrawable(FolderWisePdf.this, R.drawable.select_all));
        binding.llBottomMulti.setVisibility(View.VISIBLE);
        creationAdapter.setMultiSelect(true);
        creationAdapter.getMultiList().add(creationAdapter.getList().get(pos));
        binding.toolbarSplit.title.setText(creationAdapter.getMultiList().size() + " Selected");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setOnClicks() {

    }
}
