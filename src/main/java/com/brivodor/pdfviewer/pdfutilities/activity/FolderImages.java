/*
 * Lists the subfolders of the PDF-to-image output directory and lets the user open, search, sort,
 * delete and share them. get_directory reads each subfolder from the file system into dirList,
 * recording its name, child count, date, size, path and first child, and hands the list to a
 * static AllDirectoryAdapter. Tapping a row opens Get_Image_Activity, and its result updates or
 * drops that row. Long press or the select-all icon enters multi-select, and delete and share then
 * work on the adapter's multi list. The search toggle swaps the adapter's list for a filtered
 * copy, and the sort sheet stages a choice that Save commits. Back closes the filter first, then
 * multi-select, and only then finishes with result code 3001.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.AllDirectoryAdapter;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFolderImagesBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSortBinding;
import com.brivodor.pdfviewer.pdfutilities.model.AllDirc;
import com.brivodor.pdfviewer.pdfutilities.model.AllImage;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.RecyclerItemClickListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FolderImages extends AppCompatActivity {

    File f;
    LinearLayout centerlayout;
    LinearLayout background, bottomView, delete, share, back;
    RelativeLayout r_lay;
    RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance of this activity; init replaces it on each
     * creation, and most handlers read it rather than a local.
     */
    static AllDirectoryAdapter allDirAdapter;

    ActivityFolderImagesBinding binding;

    DialogSortBinding dialogSortBinding;
    BottomSheetDialog dialogSort;

    /**
     * Static as well, and set in init from FolderCreation before the directory is read.
     */
    static String targetPath;
    /**
     * Reassigned by get_directory, so it holds the unfiltered folder list that search, delete
     * lookups and the result callback work against.
     */
    ArrayList<AllDirc> dirList;
    CardView sort;
    ImageView selectAll;
    Menu context_menu;
    TextView title;
    /**
     * Built as a field initializer, so registration happens while the activity is constructed,
     * ahead of any launch from the row-click handler.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * SORT_TYPE is the order last applied with Save. pendingSortType holds the row picked in the
     * sort sheet until Save commits it. Both start at DATE_DESC to match the initial newest-first
     * listing and the tick on sort4.
     */
    public String SORT_TYPE = "DATE_DESC";
    public String pendingSortType = "DATE_DESC";
    boolean isMultiSelect = false;
    /**
     * Holds integer positions rather than folder objects; it is passed to the adapter constructor
     * and read by multi_select, remove and refreshAdapter.
     */
    ArrayList<Integer> multiselect_list = new ArrayList<>();
    int count = 0, flag = 0;
    /**
     * ischange becomes true whenever a folder row is updated or removed and is reported back as
     * IsChange; filterBool tracks whether the search field is open.
     */
    boolean isClicked = true, ischange = false, filterBool = false;
    /**
     * Reused buffer that listImages empties and refills on every call.
     */
    ArrayList<AllImage> allImage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init looks up toolbar and list views in this
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_images);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        init();

        // Routing system back through backpress makes it behave exactly like the toolbar back
        // card.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                backpress();
            }
        });
    }

    /**
     * Handles back in three layers: an open search is closed first, then multi-select is left, and
     * only with neither active does the activity finish. For example, with search open and rows
     * selected, the first press closes search, the second clears the selection, and the third
     * returns IsChange and MULTISELECTED under code 3001.
     */
    private void backpress() {
        if (filterBool) {
            reset();
            return;
        }
        if (!allDirAdapter.isMultiSelect) {
            Intent intent = new Intent();
            intent.putExtra("IsChange", ischange);
            intent.putExtra("MULTISELECTED", count);
            setResult(3001, intent);
            finish();
        } else {
            // Both selection stores are cleared so the next entry into multi-select starts empty.
            multiselect_list.clear();
            allDirAdapter.getMultiList().clear();
            selectAll.setImageDrawable(ContextCompat.getDrawable(FolderImages.this, R.drawable.ic_selectionmode));
            bottomView.setVisibility(View.GONE);
            allDirAdapter.setMultiSelect(false);
            title.setText("Pdf to Image");
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void init() {
        // Any exception during setup is printed and the rest of init is skipped, so listeners
        // below a failing line would not be attached.
        try {
            MaterialToolbar toolbar = findViewById(R.id.toolbarSplit);
            setSupportActionBar(toolbar);
            title = toolbar.findViewById(R.id.title);
            back = toolbar.findViewById(R.id.cardBack);
            sort = toolbar.findViewById(R.id.cardSort);
            selectAll = toolbar.findViewById(R.id.imgSelectAll);
            bottomView = findViewById(R.id.llBottomMulti);
            delete = findViewById(R.id.llDelete);
            share = findViewById(R.id.llShare);

            sort.setVisibility(View.VISIBLE);
            selectAll.setVisibility(View.VISIBLE);
            binding.toolbarSplit.searchBtn.setVisibility(View.VISIBLE);

            title.setText("PDF to Image");


            back.setOnClickListener(v -> {
                backpress();
            });

            dirList = new ArrayList<>();
            // background must be found before get_directory runs, because get_directory sets its
            // visibility.
            background = findViewById(R.id.tv1);
            centerlayout = findViewById(R.id.centerlayout);

            targetPath = FolderCreation.PATH_PDF_TO_IMAGE();

            binding.toolbarSplit.searchBtn.setOnClickListener(view -> reset());

            recyclerView = findViewById(R.id.dirlist);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setNestedScrollingEnabled(false);

            // get_directory both fills dirList and returns it, so the adapter is built from the
            // freshly read folders.
            allDirAdapter = new AllDirectoryAdapter(get_directory(targetPath), multiselect_list, getApplicationContext(), isMultiSelect);
            recyclerView.setAdapter(allDirAdapter);

            // Applies the newest-first comparator that matches the default DATE_DESC sort type and
            // the tick on sort4.
            if (allDirAdapter != null && !dirList.isEmpty()) {
                Collections.sort(dirList, AllDirc.Comparators.DATEDes);
                allDirAdapter.notifyDataSetChanged();
            }

            listIsEmpty();

            // The sort sheet is built once and reused, so the tick it shows persists between
            // openings.
            sortDialog();

            sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSort.show();
                }
            });

            // The first tap only switches on multi-select; later taps, while multi-select is on,
            // toggle between selecting every row and none.
            selectAll.setOnClickListener(view -> {
                if (allDirAdapter.isMultiSelect) {
                    SelectAll();
                } else {
                    allDirAdapter.setMultiSelect(true);
                }
                selectAll.setImageDrawable(ContextCompat.getDrawable(FolderImages.this, R.drawable.select_all));
                bottomView.setVisibility(View.VISIBLE);
            });

            delete.setOnClickListener(view -> {
                ShowAlertDialog();
            });

            // onShareClick takes its folders from the adapter's multi list, so the copy of dirList
            // made here does not limit what is shared.
            share.setOnClickListener(view -> {
                List<AllDirc> allDirList = new ArrayList<>();
                for (int x = 0; x < dirList.size(); x++) {
                    allDirList.add(dirList.get(x));
                }
                onShareClick(allDirList);
            });


            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // In multi-select, a tap toggles the tapped row object in the multi list, and
                    // the title shows the new count.
                    if (allDirAdapter.isMultiSelect) {
                        if (allDirAdapter.getMultiList().contains(allDirAdapter.getList().get(position))) {
                            allDirAdapter.getMultiList().remove(allDirAdapter.getList().get(position));
                        } else {
                            allDirAdapter.getMultiList().add(allDirAdapter.getList().get(position));
                        }
                        title.setText(allDirAdapter.getMultiList().size() + " Selected");
                        allDirAdapter.notifyDataSetChanged();
                    } else {
                        clickPosition = position;
                        // the adapter's list is what is shown, which may be filtered or sorted
                        AllDirc clicked = allDirAdapter.getList().get(position);
                        Intent intent = new Intent(FolderImages.this, Get_Image_Activity.class);
                        intent.putExtra("Folder_Path", clicked.getFolder_path());
                        intent.putExtra("Folder_Name", clicked.getFolder_name());
                        // The callback reads FolderPath and listSize from the returned intent;
                        // with no data, nothing changes.
                        activityLauncher.launch(intent, result -> {
                            @SuppressLint("NotifyDataSetChanged")
                            Intent data = result.getData();
                            if (data != null) {
                                String folderPath = data.getStringExtra("FolderPath");
                                int listSize = data.getIntExtra("listSize", 0);
                                // Finding the row relies on AllDirc.equals treating this path-only
                                // instance as equal to the listed folder with that path.
                                AllDirc key = new AllDirc(folderPath);
                                if (dirList.contains(key)) {
                                    AllDirc folder = dirList.get(dirList.indexOf(key));
                                    folder.setFolder_item(String.valueOf(listSize));
                                    // A positive listSize keeps the row with its new item count,
                                    // while zero removes the row and may bring up the empty-state
                                    // layout. Either way ischange is set for the caller.
                                    if (listSize > 0) {
                                        ischange = true;
                                        dirList.set(dirList.indexOf(folder), folder);
                                        allDirAdapter.notifyDataSetChanged();
                                    } else {
                                        ischange = true;
                                        dirList.remove(folder);
                                        allDirAdapter.notifyDataSetChanged();
                                        listIsEmpty();
                                    }
                                }
                            }
                        });
                    }

                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemLongClick(View view, int position) {
                    // A long press enters multi-select and selects the pressed row in one step,
                    // then shows the delete and share bar.
                    allDirAdapter.setMultiSelect(true);
                    allDirAdapter.getMultiList().add(allDirAdapter.getList().get(position));
                    selectAll.setImageDrawable(ContextCompat.getDrawable(FolderImages.this, R.drawable.select_all));
                    bottomView.setVisibility(View.VISIBLE);
                    allDirAdapter.notifyDataSetChanged();
                }

            }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void reset() {
        filterBool = !filterBool;
        binding.toolbarSplit.searchEdtTV.setVisibility((filterBool) ? View.VISIBLE : View.GONE);
        binding.toolbarSplit.title.setVisibility((filterBool) ? View.GONE : View.VISIBLE);
        binding.toolbarSplit.searchBtn.setImageResource((filterBool) ? R.drawable.admob_close_button_white_cross : R.drawable.ic_magnifier);

        search();
    }

    /**
     * A non-empty query gives the adapter a new list of folders whose names contain the text,
     * ignoring case, while dirList is left whole. For example, "scan" matches "MyScan_01". An
     * empty query restores dirList, clears the field and re-applies the committed SORT_TYPE.
     */
    private void filterList(String text) {
        ArrayList<AllDirc> tempList = new ArrayList<>();
        if (!text.isEmpty()) {
            for (AllDirc allDirc : dirList) {
                if (allDirc.getFolder_name().toLowerCase().contains(text.toLowerCase())) {
                    tempList.add(allDirc);
                }
            }
            allDirAdapter.updateList(tempList);

        } else {
            allDirAdapter.updateList(dirList);
            binding.toolbarSplit.searchEdtTV.getText().clear();
            sortData(SORT_TYPE);
        }
    }

    /**
     * While closing, only the full list is restored. While opening, each edit of the field re-runs
     * filterList with the whole current text.
     */
    private void search() {
        if (!filterBool) {
            filterList("");
            return;
        }

        binding.toolbarSplit.searchEdtTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterList(editable.toString());
            }
        });
    }

    /**
     * Sorts whatever list the adapter currently holds, so a filtered view is sorted in place. Any
     * type not matched above falls to the size-descending comparator. Nothing is sorted when
     * dirList is empty, but the adapter is still notified.
     */
    private void sortData(String sortType) {
        if (!dirList.isEmpty()) {
            if (sortType.equalsIgnoreCase("DATE_ASC")) {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.DATEAes);
            } else if (sortType.equalsIgnoreCase("DATE_DESC")) {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.DATEDes);
            } else if (sortType.equalsIgnoreCase("NAME_ASC")) {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.NAMEAes);
            } else if (sortType.equalsIgnoreCase("NAME_DESC")) {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.NAMEDes);
            } else if (sortType.equalsIgnoreCase("SIZE_ASC")) {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.SIZEAes);
            } else {
                Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.SIZEDes);
            }
        }
        if (allDirAdapter != null) {
            allDirAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "InflateParams"})
    private void sortDialog() {
        // Inflated with a null parent because the root is handed to the bottom sheet below.
        dialogSortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sort, null, false);
        dialogSort = new BottomSheetDialog(this, R.style.bottomSheetDialogTheme);

        dialogSort.setContentView(dialogSortBinding.getRoot());

        // Starts the tick on sort4 to match the initial DATE_DESC order.
        sortIconVisible(dialogSortBinding.sort4);

        // The six rows only stage a choice in pendingSortType and move the tick; nothing is sorted
        // until Save.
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

        // Save copies the pending choice into SORT_TYPE and sorts the adapter's current list with
        // the matching comparator. The sheet is dismissed in every branch.
        dialogSortBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pendingSortType.equalsIgnoreCase("DATE_ASC")) {
                    SORT_TYPE = "DATE_ASC";
                    if (allDirAdapter != null && dirList.size() > 0) {
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.DATEAes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                } else if (pendingSortType.equalsIgnoreCase("DATE_DESC")) {
                    SORT_TYPE = "DATE_DESC";
                    if (allDirAdapter != null && dirList.size() > 0) {
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.DATEDes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                } else if (pendingSortType.equalsIgnoreCase("NAME_ASC")) {
                    SORT_TYPE = "NAME_ASC";
                    if (allDirAdapter != null && dirList.size() > 0) {
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.NAMEAes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                } else if (pendingSortType.equalsIgnoreCase("NAME_DESC")) {
                    SORT_TYPE = "NAME_DESC";
                    if (allDirAdapter != null && dirList.size() > 0) {
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.NAMEDes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                } else if (pendingSortType.equalsIgnoreCase("SIZE_ASC")) {
                    SORT_TYPE = "SIZE_ASC";
                    if (allDirAdapter != null && dirList.size() > 0) {
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.SIZEAes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (allDirAdapter != null && dirList.size() > 0) {
                        SORT_TYPE = "SIZE_DESC";
                        Collections.sort(allDirAdapter.getList(), AllDirc.Comparators.SIZEDes);
                        allDirAdapter.notifyDataSetChanged();
                    }
                }
                dialogSort.dismiss();
            }
        });
        // Cancel re-sorts dirList by the committed SORT_TYPE. The pending sort type and the
        // tick stay on the last row tapped.
        dialogSortBinding.bottom.cardCancel.setOnClickListener(view -> {
            if (SORT_TYPE.equalsIgnoreCase("DATE_ASC")) {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.DATEAes);
                    allDirAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("DATE_DESC")) {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.DATEDes);
                    allDirAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("NAME_ASC")) {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.NAMEAes);
                    allDirAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("NAME_DESC")) {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.NAMEDes);
                    allDirAdapter.notifyDataSetChanged();
                }
            } else if (SORT_TYPE.equalsIgnoreCase("SIZE_ASC")) {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.SIZEAes);
                    allDirAdapter.notifyDataSetChanged();
                }
            } else {
                if (allDirAdapter != null && dirList.size() > 0) {
                    Collections.sort(dirList, AllDirc.Comparators.SIZEDes);
                    allDirAdapter.notifyDataSetChanged();
                }
            }
            dialogSort.dismiss();
        });
    }

    /**
     * Hides all six ticks before showing the given one, so exactly one row shows as chosen.
     */
    private void sortIconVisible(ImageView visibleImg) {
        dialogSortBinding.sort1.setVisibility(View.GONE);
        dialogSortBinding.sort2.setVisibility(View.GONE);
        dialogSortBinding.sort3.setVisibility(View.GONE);
        dialogSortBinding.sort4.setVisibility(View.GONE);
        dialogSortBinding.sort5.setVisibility(View.GONE);
        dialogSortBinding.sort6.setVisibility(View.GONE);
        visibleImg.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void multi_select(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (multiselect_list.contains(allDirAdapter.getList().stream().count())) {
                multiselect_list.remove(multiselect_list.indexOf(position));
            } else {
                multiselect_list.add((int) allDirAdapter.getList().stream().count());
            }
        }
        title.setText(multiselect_list.size() + " Selected");
        refreshAdapter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void ShowAlertDialog() {
        // Builds a fresh confirmation dialog on each call: full width, transparent background, and
        // dismissible by back or an outside touch.
        DialogDeleteBinding dialogDeleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.show();


        dialogDeleteBinding.bottom.save.setText("Yes, Delete!");
        dialogDeleteBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(FolderImages.this, R.color.card_logo));
        dialogDeleteBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(FolderImages.this, R.drawable.ic_bottom_delete));


        dialogDeleteBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogDeleteBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the unfiltered list before removal, so each selected folder is looked
                // up by its index in the full list rather than in a search result.
                filterList("");
                try {
                    // Each selected folder's index is found again right before its removal, so
                    // earlier removals cannot shift later lookups.
                    for (int i = 0; i < allDirAdapter.getMultiList().size(); i++) {
                        ischange = true;
                        int pos = allDirAdapter.getList().indexOf(allDirAdapter.getMultiList().get(i));
                        allDirAdapter.remove(pos);
                    }

                    // After removal, the selection is cleared and the screen returns to normal
                    // mode with its title reset. The empty-state views are shown if no rows
                    // remain.
                    multiselect_list.clear();
                    allDirAdapter.getMultiList().clear();
                    selectAll.setImageDrawable(ContextCompat.getDrawable(FolderImages.this, R.drawable.ic_selectionmode));
                    bottomView.setVisibility(View.GONE);
                    allDirAdapter.setMultiSelect(false);
                    title.setText("Pdf to Image");

                    allDirAdapter.notifyDataSetChanged();
                    if (allDirAdapter.getItemCount() == 0) {
                        background.setVisibility(View.VISIBLE);
                    }
                    listIsEmpty();

                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Queries MediaStore images whose RELATIVE_PATH lies under the Downloads-based folder of the
     * chosen entry, then deletes each match by its content URI. The folder is found through
     * multiselect_list.get(position), so position indexes the selection, not dirList.
     * RELATIVE_PATH is a MediaStore column added in API 29.
     */
    public void remove(int position) {
        ContentResolver contentResolver = getApplication().getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Images.Media.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/Plite/" + FolderCreation.FOLDER_PDF_TO_IMAGE + "/" + dirList.get(multiselect_list.get(position)).getFolder_name() + "/" + "%"};

        String[] projection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME};
        String sortOrder = null;

        Cursor cursor = getApplication().getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri contentUri = ContentUris.withAppendedId(uri, id);
                contentResolver.delete(contentUri, null, null);
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not it had rows; a null cursor means the query returned
        // nothing to delete.
        if (cursor != null)
            cursor.close();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        allDirAdapter.selectedPositions = multiselect_list;
        allDirAdapter.dirList = dirList;
        allDirAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void SelectAll() {
        // A partial selection becomes a full one, while a full selection is cleared. With 5 rows,
        // 2 selected becomes 5, and tapping again gives 0.
        if (allDirAdapter.getMultiList().size() != allDirAdapter.getItemCount()) {
            allDirAdapter.getMultiList().clear();
            allDirAdapter.getMultiList().addAll(allDirAdapter.getList());
        } else {
            allDirAdapter.getMultiList().clear();
        }
        title.setText(allDirAdapter.getMultiList().size() + " Selected");
        allDirAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the text after the last dot as the extension and accepts only jpg, jpeg and png,
     * ignoring case. For example, "page1.PNG" gives "png" and is accepted. A path with no dot
     * yields the whole path as the extension.
     */
    private boolean IsSupportedFile(String filePath) {
        String ext = filePath.substring((filePath.lastIndexOf(".") + 1), filePath.length());

        if (Arrays.asList(new String[]{"jpg", "jpeg", "png"}).contains(ext.toLowerCase(Locale.getDefault()))) {

            return true;
        } else
            return false;
    }

    /**
     * Collects the supported images directly inside the folder, without descending into
     * subfolders. An empty or unlistable folder calls finish() on this activity, while the list
     * built so far is still returned.
     */
    private ArrayList<AllImage> listImages(String path) {
        allImage.clear();

        try {
            File f = new File(path);
            File[] files = f.listFiles();
            if (files != null) {
                if (files.length > 0) {
                    for (File file : files) {
                        if (IsSupportedFile(file.getAbsolutePath())) {
                            AllImage temp = new AllImage(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length());
                            allImage.add(temp);
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return allImage;
    }

    public void onShareClick(List<AllDirc> dirList) {
        File file = null;
        ArrayList<Uri> shareFiles = new ArrayList<>();
        ArrayList<AllImage> allImagePath = new ArrayList<>();
        allImagePath.clear();
        shareFiles.clear();


        // listImages empties and refills allImage on every call, so addAll copies each folder's
        // results before the next call runs.
        for (int i = 0; i < allDirAdapter.getMultiList().size(); i++) {
            file = new File(allDirAdapter.getMultiList().get(i).getFolder_path());
            // listImages empties and refills the same allImage list on each call, so its
            // contents are copied here with addAll before the next folder's call wipes them.
            allImagePath.addAll(listImages(allDirAdapter.getMultiList().get(i).getFolder_path()));
        }

        for (int i = 0; i < allImagePath.size(); i++) {
            // Each image path becomes a content URI through FileProvider under the given
            // authority. The read-grant flag below lets the receiving app open those URIs.
            shareFiles.add(FileProvider.getUriForFile(this, "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", new File(allImagePath.get(i).getFolder_path())));
        }

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
            startActivity(Intent.createChooser(intent, "Share Images...."));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts MediaStore rows in the given bucket and returns 0 when the cursor is null or empty.
     * try-with-resources closes the cursor.
     */
    private static int getCount(@NonNull Context context, @NonNull final Uri uri, @NonNull String folderId) {
        try (final Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.Images.ImageColumns.BUCKET_ID + "=?", new String[]{folderId}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getCount() : 0;
        }
    }

    /**
     * Reads the directory's entries newest-first by last-modified time and builds one AllDirc for
     * each entry that lists at least one child. Empty folders, and plain files (for which
     * listFiles returns null), are skipped. background is shown only when the directory itself is
     * missing or empty.
     */
    private ArrayList<AllDirc> get_directory(String path) {
        dirList = new ArrayList<>();
        File f = new File(path);
        File[] files = f.listFiles();
        if (files != null) {
            if (files.length > 0) {
                background.setVisibility(View.GONE);
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        if (f1.lastModified() > f2.lastModified()) {
                            return -1;
                        } else if (f1.lastModified() < f2.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });


                for (File file : files) {
                    // Picks MB when the total exceeds 1 MB and KB otherwise. For example,
                    // 3,145,728 bytes is 3072 KB and 3.00 MB, so it shows "3.00 MB", while 512,000
                    // bytes is 500 KB, so it shows "500.00 KB". Both formats use the default
                    // locale.
                    double bytes = getFolderSize(file.getAbsoluteFile());
                    double kilobytes = (bytes / 1024);
                    double megabytes = (kilobytes / 1024);
                    String size = "";
                    if (megabytes > 1) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        size = df.format(megabytes).concat(" MB");
                    } else {
                        size = String.format("%.2f", (kilobytes)).concat(" KB");
                    }
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");

                    File[] children = new File(path + "/" + file.getName()).listFiles();
                    if (children != null && children.length != 0) {
                        // The count is every direct child of the folder, whatever its type. The
                        // first child follows the order listFiles returns, which File does not
                        // guarantee.
                        int count = children.length;

                        File firstChild = new File(path + "/" + file.getName() + "/" + children[0].getName());

                        AllDirc folder = new AllDirc(file.getName(), Integer.toString(count), simpleDateFormat.format(file.lastModified()), file.lastModified(), size, file.getAbsolutePath(), firstChild.getAbsolutePath(), (long) bytes);
                        dirList.add(folder);
                    }
                }
            } else {
                background.setVisibility(View.VISIBLE);
            }
        } else {
            background.setVisibility(View.VISIBLE);
        }
        return dirList;
    }

    /**
     * Recursively adds the length of every file under f. An empty or unlistable folder counts as
     * 0, and an exception anywhere below discards the running total and returns 0.
     */
    private long getFolderSize(File f) {
        long size = 0;
        try {
            File[] files = f.listFiles();
            if (files != null && files.length != 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    } else
                        size += getFolderSize(file);
                }
                return size;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return size;
    }

    private int clickPosition = -1;

    /**
     * Shows the centered empty layout only when dirList has no folders. It checks the full list,
     * not a filtered view.
     */
    public void listIsEmpty() {
        if (dirList.size() > 0) {
            centerlayout.setVisibility(View.GONE);

        } else {
            centerlayout.setVisibility(View.VISIBLE);

        }
    }

}
