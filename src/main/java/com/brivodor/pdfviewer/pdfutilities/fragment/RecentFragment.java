/*
 * Shows the stored list of recently opened PDFs in a vertical RecyclerView, with search, a sort
 * sheet, multi-select and a per-file action sheet (open, rename, bookmark, share, remove,
 * details). initMethods reads recentList from AppPref, builds the adapter around it, copies stored
 * favourites into MainActivity and builds the sort sheet once; later callers such as showDialog
 * and the menu rely on that setup. State is shared with MainActivity through its static
 * pdfFileModelList and multiSelectList and through the favourite and all-PDF fragments, whose
 * lists are edited and redrawn from here. Edits to recentList are written back with
 * AppPref.saveRecentFileList so the next read from storage sees them.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.PdfViewer2;
import com.brivodor.pdfviewer.pdfutilities.adapter.RecentFileAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogFileInfoBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPasswordBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSortBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentRecentFragmetBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.OnLongCliCkModel;
import com.brivodor.pdfviewer.pdfutilities.listener.OnRecyclerItemClick;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.Constants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FileResolver;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;
import com.brivodor.pdfviewer.pdfutilities.utility.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Of the listener callbacks, onPdfPickerOperation does work here; onDatagetListener and
 * onMergeOpeation have empty bodies.
 */
public class RecentFragment extends BaseFragmentBinding implements PdfDataGetListener {

    /**
     * Inflated in setBinding; its root is what getViewBinding hands out, so it must be set before
     * any view lookup.
     */
    FragmentRecentFragmetBinding binding;
    /**
     * List behind the unfiltered view. sortingPref replaces it with a fresh read from AppPref, so
     * changes held only in memory are lost unless saved first.
     */
    public List<PdfFileModel> recentList;
    /**
     * Rebuilt on every pdfOperationDialog call; kept as a field so each option's listener can
     * dismiss the sheet before acting.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Rebuilt by filter for each non-empty query and null before the first search, so other
     * methods read it only while filterFlag is true.
     */
    List<PdfFileModel> filteredList;
    /**
     * Details sheet from setInfoDialog, kept so its close button can dismiss it.
     */
    BottomSheetDialog bottomSheetDialogInfo;
    /**
     * Chooses between toggling a row's selection and opening its action sheet, and makes the
     * share, delete and remove handlers act on MainActivity.multiSelectList instead of one file.
     * Both delete confirmations set it back to false.
     */
    public boolean isMultiSelect = false;
    /**
     * Pending choice in the sort dialog. It is written to AppPref only when Save is pressed.
     * sortDialog and Cancel set it to the stored type, whose mark the dialog shows.
     */
    public String pendingSortType = "DATE_DESC";
    /**
     * Created as a field initializer, so registration happens when the fragment is constructed;
     * pdfviewerIntent launches through it to get the viewer's result back.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    DialogUtils dialogUtils;
    /**
     * Created once in setAdapter; most methods call it without a null check, so they rely on
     * initMethods having run.
     */
    public RecentFileAdapter recentFileAdapter;
    /**
     * Last non-empty query, read by filterByAll. It is reset to the empty string when the search
     * is cleared and reused by renamePdfFile to refresh matches after a rename.
     */
    String filterByText = "";
    /**
     * Static, so it is shared by every instance. It is true only while the search text is
     * non-empty, and then filteredList holds the matches shown by the adapter.
     */
    public static boolean filterFlag;
    /**
     * Lets the first addAll call only enter select mode; a long press clears it so addAll goes
     * straight to select-all or clear.
     */
    public boolean selectModeNotYetEntered = true;

    /**
     * Stores mainList in the arguments under "MainList". The cast means the caller must pass an
     * ArrayList, or a ClassCastException is thrown.
     */
    public static RecentFragment newInstance(Context context, List<PdfFileModel> mainList) {
        RecentFragment fragment = new RecentFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("MainList", (ArrayList<? extends Parcelable>) mainList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binding and sheet for sorting, built once by sortDialog from initMethods and reused by every
     * later show.
     */
    DialogSortBinding dialogSortBinding;
    BottomSheetDialog dialogSort;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets onCreateOptionsMenu add the search and sort menu; entering select mode turns it off
        // again.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        // Valid only after setBinding has inflated the layout.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the root is returned through getViewBinding
        // instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_fragmet, container, false);
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    protected void initMethods() {
        // recentList must be loaded before setAdapter, which hands this same list object to the
        // adapter.
        recentList = AppPref.getRecentFileList(getContext());
        setAdapter();
        loadIsFavoriteList();
        sortDialog();

    }

    /**
     * Reloads the stored list, then sorts it by the stored sort type. The match is
     * case-insensitive, so a stored "date_desc" picks the DATEDes comparator. A stored value
     * matching none of the six leaves the stored order and skips notifyAdapter.
     */
    public void sortingPref() {
        recentList = AppPref.getRecentFileList(getContext());
        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_ASC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.NAMEAes);
            }
            notifyAdapter(recentList);
        } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_DESC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.NAMEDes);
            }
            notifyAdapter(recentList);
        } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_ASC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.DATEAes);
            }
            notifyAdapter(recentList);
        } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_DESC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.DATEDes);
            }
            notifyAdapter(recentList);
        } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("SIZE_ASC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.SIZEAes);
            }
            notifyAdapter(recentList);
        } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("SIZE_DESC")) {
            if (recentFileAdapter != null) {
                Collections.sort(recentList, PdfFileModel.Comparators.SIZEDes);
            }
            notifyAdapter(recentList);
        }
        // Runs on every path, so the empty view reflects the reloaded list even when no sort
        // branch matched.
        listIsEmpty();
    }


    private void setAdapter() {
        // When nothing is stored yet, the stored list is seeded from the all-PDF page's
        // recentFileList; recentList itself was already read in initMethods before this call.
        if (AppPref.getRecentFileList(getContext()) == null) {
            AppPref.saveRecentFileList(((MainActivity) context).allPdfFragment.recentFileList, getContext());
        }
        // Vertical list; setAdapter runs only from initMethods, so the divider decoration below is
        // added once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.pdfview.setLayoutManager(layoutManager);

        // The adapter gets the global file list, recentList as its list, this fragment as
        // PdfDataGetListener and the shared selection list, so selection state lives in
        // MainActivity rather than here.
        recentFileAdapter = new RecentFileAdapter(getActivity(), MainActivity.pdfFileModelList, recentList,
                this, MainActivity.multiSelectList, new OnRecyclerItemClick() {
            @Override
            public void onClick(PdfFileModel pdfModel, int clickType, int position) {
                // Only row clicks are handled. In select mode they toggle the item; otherwise they
                // open the action sheet.
                if (clickType == Constants.CLICK_TYPE_ROW) {
                    if (isMultiSelect) {
                        multiSelectedList(pdfModel);
                    } else {
                        pdfOperationDialog(pdfModel, position);
                    }
                }
            }
        }, new OnLongCliCkModel() {
            @Override
            public void onItemClick(PdfFileModel pdfModel) {
                // Long press enters select mode: the options menu is hidden and selection controls
                // shown. selectModeNotYetEntered is cleared so the next addAll selects or clears
                // instead of only entering select mode. The pressed item becomes the first
                // selection.
                isMultiSelect = true;
                setHasOptionsMenu(false);
                recentFileAdapter.selectMode = true;
                selectModeNotYetEntered = false;
                multiSelectedList(pdfModel);
                ((MainActivity) context).setBottomBarVisible(isMultiSelect);
                ((MainActivity) context).setToolbarTitle(isMultiSelect);
                recentFileAdapter.notifyDataSetChanged();
            }
        });

        binding.pdfview.addItemDecoration(new SimpleDividerItemDecoration(context));
        binding.pdfview.setAdapter(recentFileAdapter);
        // Shows the empty-state layout right away if recentList is empty.
        listIsEmpty();
    }

    /**
     * Toggles the model in the shared selection, using the list's contains and remove to find it,
     * then refreshes the toolbar title. Outside select mode it does nothing.
     */
    private void multiSelectedList(PdfFileModel pdfModel) {
        if (isMultiSelect) {
            if (MainActivity.multiSelectList.contains(pdfModel)) {
                MainActivity.multiSelectList.remove(pdfModel);
            } else {
                MainActivity.multiSelectList.add(pdfModel);
            }
            ((MainActivity) context).setToolbarTitle(isMultiSelect);
        }

    }

    /**
     * Copies the stored favourites into MainActivity, which the bookmark option in the action
     * sheet later adds to and removes from.
     */
    private void loadIsFavoriteList() {
        ((MainActivity) context).isFavoriteList = AppPref.getFavArrayList(getContext());


    }

    public RecentFragment() {
        // Required empty public constructor
    }

    /**
     * PDF_VIEWER opens the viewer and waits for its result; any other operation opens the action
     * sheet with position 0.
     */
    @Override
    public void onPdfPickerOperation(PdfFileModel pdfModel, int operation) {
        if (operation == AppConstants.PDF_VIEWER) {
            pdfviewerIntent(pdfModel);
        } else {
            pdfOperationDialog(pdfModel, 0);
        }
    }

    private void pdfviewerIntent(PdfFileModel pdfModel) {
        Intent intent = new Intent(getActivity(), PdfViewer2.class);
        intent.putExtra("PdfFileModel", pdfModel);

        // The viewer may hand back an updated model. It replaces the equal entry in recentList, if
        // still there. With no result data nothing changes.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                PdfFileModel model = data.getParcelableExtra("pdfModel");
                // The lookup uses the returned model's equals, so a match is found only if it
                // compares equal to the entry still in recentList.
                int index = recentList.indexOf(model);
                if (index != -1) {
                    recentList.set(index, model);
                }
                recentFileAdapter.notifyDataSetChanged();
                // A bookmark set in the viewer is saved in AppPref only.
                ((MainActivity) context).favoriteFragment.sortingPref();
            }

        });


    }

    /**
     * Builds a new sheet for each call, filling title, date and size from the model passed in.
     */
    public void pdfOperationDialog(PdfFileModel pdfFileModel, int pos) {
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.bottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, (CardView) getViewBinding().findViewById(R.id.card_main));

        bottomSheetDialog.setContentView(bottomSheetView);

        ((TextView) bottomSheetDialog.findViewById(R.id.title)).setText(pdfFileModel.getFilename());
        ((TextView) bottomSheetDialog.findViewById(R.id.date)).setText(Test.getDate(pdfFileModel.getLastmodified()));
        ((TextView) bottomSheetDialog.findViewById(R.id.size)).setText(PdfFileUtils.getFileSize(pdfFileModel.getFilesize()) + " ,");

        // The bookmark label comes from recentList's own entry. If the model is not in recentList,
        // the label text from the layout is kept.
        int index = recentList.indexOf(pdfFileModel);
        if (index != -1) {
            if (recentList.get(index).isFav()) {
                ((TextView) bottomSheetDialog.findViewById(R.id.bookmark)).setText("UnMark");
            } else {
                ((TextView) bottomSheetDialog.findViewById(R.id.bookmark)).setText("BookMark");
            }
        }

        // Unlike pdfviewerIntent, this launch has no result callback, so changes made in the
        // viewer are not merged back into recentList.
        bottomSheetDialog.findViewById(R.id.openFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PdfViewer2.class);
                intent.putExtra("PdfFileModel", pdfFileModel);
                startActivity(intent);
            }
        });


        // The sheet is dismissed before the rename dialog opens, so the two are never shown
        // together.
        bottomSheetDialog.findViewById(R.id.rename).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            passwordOrRenameDialog(pdfFileModel);

        });

        // Favourite toggle. The shared model's flag is flipped first, so the add/remove branch
        // below sees the new state. Both the favourite and recent lists are then written to
        // AppPref. The all-PDF and favourite screens are refreshed from the shared lists. A file
        // missing from the global list is only toggled here.
        bottomSheetDialog.findViewById(R.id.favorite).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            int mainIndex = MainActivity.pdfFileModelList.indexOf(pdfFileModel);
            pdfFileModel.setFav(!pdfFileModel.isFav());
            if (mainIndex != -1) {
                MainActivity.pdfFileModelList.set(mainIndex, pdfFileModel);
            }
            // filteredList exists only during a search, so it is touched only while filterFlag is
            // true.
            if (filterFlag) {
                int filteredIndex = filteredList.indexOf(pdfFileModel);
                if (filteredIndex != -1) {
                    filteredList.set(filteredIndex, pdfFileModel);
                }
            }
            // Runs after the flip, so a file that was not a favourite is now true and is added to
            // both favourite lists.
            if (pdfFileModel.isFav()) {
                ((MainActivity) context).isFavoriteList.add(pdfFileModel);
                ((MainActivity) context).favoriteFragment.pdfFavList.add(pdfFileModel);

            } else {
                ((MainActivity) context).isFavoriteList.remove(pdfFileModel);
                ((MainActivity) context).favoriteFragment.pdfFavList.remove(pdfFileModel);
            }
            int recentIndex = recentList.indexOf(pdfFileModel);
            if (recentIndex != -1) {
                recentList.set(recentIndex, pdfFileModel);
            }

            ((MainActivity) context).favoriteFragment.notifyAdapter(((MainActivity) context).favoriteFragment.pdfFavList);
            // Both lists are saved so the next sortingPref, which reloads from AppPref, keeps the
            // new flag.
            AppPref.saveFavArrayList(((MainActivity) context).favoriteFragment.pdfFavList, getContext());
            AppPref.saveRecentFileList(recentList, getContext());
            ((MainActivity) context).allPdfFragment.notifyAdapter(MainActivity.pdfFileModelList);
            recentFileAdapter.notifyDataSetChanged();

        });

        // shareFile ignores this path while isMultiSelect is true and shares the selection
        // instead.
        bottomSheetDialog.findViewById(R.id.share).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            shareFile(pdfFileModel.getFilepath());
        });
        // This option only drops the entry from the recent list; the file on disk is untouched.
        bottomSheetDialog.findViewById(R.id.delete).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            deleteDialogOnlyRemove(pdfFileModel, pos);
        });
        bottomSheetDialog.findViewById(R.id.details).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            setInfoDialog(pdfFileModel);
        });

        bottomSheetDialog.show();

    }

    /**
     * The model is bound into the layout, and the path is set on its own text view directly.
     */
    private void setInfoDialog(PdfFileModel pdfFileModel) {
        DialogFileInfoBinding detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_file_info, null, false);
        detailsBinding.setModel(pdfFileModel);
        detailsBinding.path.setText(pdfFileModel.getFilepath());

        bottomSheetDialogInfo = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        bottomSheetDialogInfo.setContentView(detailsBinding.getRoot());
        bottomSheetDialogInfo.show();

        detailsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogInfo.dismiss();
            }
        });
    }


    /**
     * Confirmation for deleting files from disk. This fragment reaches it only through
     * deleteMultiFile, which passes a null model and position 0.
     */
    private void deleteDialog(PdfFileModel pdfModel, int pos) {
        DialogDeleteBinding deleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Full width with height wrapped to content, on a transparent window background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        deleteBinding.bottom.save.setText("Yes, Delete!");
        deleteBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.card_logo));
        deleteBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bottom_delete));
        deleteBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Iterates the shared selection; each success updates the global, favourite and
                // recent lists and the stored recent list. deleteFile redraws the list.
                if (isMultiSelect) {
                    // Works through the shared selection, updating the lists and the stored recent
                    // list after each file deleted.
                    for (int i = 0; i < MainActivity.multiSelectList.size(); i++) {
                        PdfFileModel pdfFileModel = MainActivity.multiSelectList.get(i);
                        File file = new File(pdfFileModel.getFilepath());
                        // A selected file missing on disk, or one whose delete returns false, is
                        // skipped and stays in every list; the selection is still cleared after
                        // the loop.
                        if (file.exists()) {
                            if (file.delete()) {
                                ((MainActivity) getActivity()).deleteFiles(pdfFileModel);
                                int index = ((MainActivity) context).favoriteFragment.pdfFavList.indexOf(pdfFileModel);
                                if (index != -1) {
                                    ((MainActivity) context).favoriteFragment.pdfFavList.remove(index);
                                }
                                recentFileAdapter.getList().remove(pdfFileModel);
                                // Saved after each file, so files deleted before a later failure
                                // are already out of storage.
                                AppPref.saveRecentFileList(recentList, getContext());
                                FileResolver.delete((pdfFileModel.getFilepath()),getActivity());
                                deleteFile(pdfFileModel);
                                listIsEmpty();
                            }
                        }
                    }
                    // Leaves select mode and resets the toolbar title once the whole selection has
                    // been handled.
                    isMultiSelect = false;
                    MainActivity.multiSelectList.clear();
                    ((MainActivity) context).setFixTitlebar("Recent");
                } else {
                    if (new File(pdfModel.getFilepath()).exists()) {
                        if (filterFlag) {
                            // The index is read before removal so the adapter is told which
                            // filtered row went away.
                            int filteredIndex = filteredList.indexOf(pdfModel);
                            filteredList.remove(pdfModel);
                            recentFileAdapter.notifyItemRemoved(filteredIndex);
                        }
                        recentList.remove(pdfModel);
                        AppPref.saveRecentFileList(recentList, getContext());
                        FileResolver.delete((pdfModel.getFilepath()),getActivity());
                        deleteFile(pdfModel);
                        // pos is the caller's position for the row being removed.
                        recentFileAdapter.notifyItemRemoved(pos);
                        listIsEmpty();
                    }
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the delete layout relabelled as Remove. It edits only the adapter list, recentList
     * and the stored recent list, and never deletes a file on disk.
     */
    private void deleteDialogOnlyRemove(PdfFileModel pdfModel, int pos) {
        DialogDeleteBinding deleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        deleteBinding.bottom.save.setText("Yes, Remove!");
        deleteBinding.dtitle.setText("Remove");
        deleteBinding.msgRemove.setVisibility(View.VISIBLE);
        deleteBinding.msg.setVisibility(View.GONE);
        deleteBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.card_logo));
        deleteBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dialog_icon_remove));
        deleteBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isMultiSelect) {
                    for (int i = 0; i < MainActivity.multiSelectList.size(); i++) {
                        PdfFileModel pdfFileModel = MainActivity.multiSelectList.get(i);
                        // Only entries whose file still exists are removed. For example, three
                        // selected entries with one file already gone leave that entry in the
                        // list.
                        if (new File(pdfFileModel.getFilepath()).exists()) {
                            recentFileAdapter.getList().remove(pdfFileModel);
                            recentList.remove(pdfFileModel);
                            // Saved inside the loop, so each removal is already stored before the
                            // next.
                            AppPref.saveRecentFileList(recentList, getContext());
                            recentFileAdapter.notifyDataSetChanged();
                            listIsEmpty();
                        }
                    }
                    // The selection is cleared whether or not every entry was removed.
                    MainActivity.multiSelectList.clear();
                    isMultiSelect = false;
                    ((MainActivity) context).setFixTitlebar("Recent");
                } else {
                    if (new File(pdfModel.getFilepath()).exists()) {
                        // The position is taken before removal so the adapter is told which row
                        // disappeared. While filtering, the adapter's list is filteredList.
                        int index = recentFileAdapter.getList().indexOf(pdfModel);
                        recentFileAdapter.getList().remove(pdfModel);
                        recentList.remove(pdfModel);
                        AppPref.saveRecentFileList(recentList, getContext());
                        if (index != -1) {
                            recentFileAdapter.notifyItemRemoved(index);
                        }
                        listIsEmpty();
                    }
                }

                dialog.dismiss();
            }
        });
    }


    /**
     * Shares the password dialog layout: the rename field is shown, the password field is hidden,
     * and the field is prefilled with the name minus its extension, so "report.pdf" shows
     * "report".
     */
    private void passwordOrRenameDialog(PdfFileModel pdfFileModel) {

        DialogPasswordBinding dialogBinding = DialogPasswordBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        dialogBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialogBinding.renamelayout.setVisibility(View.VISIBLE);
        dialogBinding.passwordlayout.setVisibility(View.GONE);
        dialogBinding.rename.setText(FilenameUtils.removeExtension(pdfFileModel.getFilename()));
        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bottom_rename));

        dialogBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An all-space name is refused, but the text is used untrimmed below, so " notes"
                // becomes " notes.pdf".
                if (!dialogBinding.rename.getText().toString().trim().isEmpty()) {
                    File current = new File(pdfFileModel.getFilepath());

                    // The new file sits in the same folder and always gets ".pdf" appended to the
                    // typed name.
                    File destination = new File(current.getParent() + "/" + dialogBinding.rename.getText().toString() + ".pdf");
                    // An existing target name is refused with a toast and the dialog stays open
                    // for another try.
                    if (!destination.exists()) {
                        if (current.renameTo(destination)) {
                            AppConstants.refreshFiles(getActivity(), destination);
                            // The lists are updated only after renameTo succeeds; on failure the
                            // model keeps its old path.
                            renamePdfFile(pdfFileModel, destination);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), "File can't be renamed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "This type of file name pdf already available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "File Name not be empty", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    /**
     * The position is read before renameEntries replaces the entry, so the row that changed is the
     * one redrawn.
     */
    private void renamePdfFile(PdfFileModel mainFile, File renameFile) {
        int index = recentList.indexOf(mainFile);
        PdfFileModel pdfFileModel = renameEntries(mainFile, renameFile);
        recentFileAdapter.notifyItemChanged(index);

        // While searching, the entry leaves the adapter list if its new name no longer matches,
        // and filter rebuilds the matches with the stored query. For example, with query "inv",
        // renaming "invoice.pdf" to "bill.pdf" drops it from the results.
        if (filterFlag) {

            if (!filterByAll(pdfFileModel)) {
                recentFileAdapter.getList().remove(mainFile);
            }
            filter(filterByText);
        }
    }

    /**
     * The shared model is refreshed from the renamed file on disk: path, name, length and
     * last-modified time; a file missing from MainActivity.pdfFileModelList gets a copy instead.
     * Its recent and favourite entries move to it, both lists are saved and the three pages
     * redrawn (AllPdfFragment renames through here too). Positions are taken first, since
     * lookups go by path.
     */
    public PdfFileModel renameEntries(PdfFileModel mainFile, File renameFile) {
        int index = recentList.indexOf(mainFile);
        int favIndex = ((MainActivity) context).favoriteFragment.pdfFavList.indexOf(mainFile);
        int mainIndex = MainActivity.pdfFileModelList.indexOf(mainFile);
        // The global entry is edited in place, so any list holding that same object sees the new
        // path, name, size and time.
        PdfFileModel pdfFileModel = mainIndex != -1 ? MainActivity.pdfFileModelList.get(mainIndex) : new PdfFileModel(mainFile);
        pdfFileModel.setFilepath(renameFile.getPath());
        pdfFileModel.setFilename(renameFile.getName());
        pdfFileModel.setFilesize(renameFile.length());
        pdfFileModel.setLastmodified(renameFile.lastModified());

        if (index != -1) {
            recentList.set(index, pdfFileModel);
        }
        if (favIndex != -1) {
            ((MainActivity) context).favoriteFragment.pdfFavList.set(favIndex, pdfFileModel);
        }
        // Both lists are saved before the sortingPref calls, since this fragment's sortingPref
        // reloads recentList from AppPref and would otherwise lose the change.
        AppPref.saveFavArrayList(((MainActivity) context).favoriteFragment.pdfFavList, getContext());
        AppPref.saveRecentFileList(recentList, getContext());
        ((MainActivity) context).allPdfFragment.sortingPref();
        ((MainActivity) context).recentFragment.sortingPref();
        ((MainActivity) context).favoriteFragment.sortingPref();
        return pdfFileModel;
    }


    /**
     * While filtering, the entry also leaves the adapter's filtered list. It is always dropped
     * from the global list, and the whole list is redrawn.
     */
    private void deleteFile(PdfFileModel pdfFileModel) {
        if (filterFlag) {
            recentFileAdapter.getList().remove(pdfFileModel);
        }
        MainActivity.pdfFileModelList.remove(pdfFileModel);
        recentFileAdapter.notifyDataSetChanged();
    }

    /**
     * In select mode every selected file is sent in one ACTION_SEND_MULTIPLE intent and path is
     * ignored; otherwise only the file at path is sent.
     */
    public void shareFile(String path) {
        if (isMultiSelect) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("*/*");
            ArrayList<Uri> fileURIs = new ArrayList<>();
            for (int i = 0; i < MainActivity.multiSelectList.size(); i++) {
                PdfFileModel pdfFileModel = MainActivity.multiSelectList.get(i);
                File file = new File(pdfFileModel.getFilepath());
                // Each path becomes a content URI through FileProvider, whose authority must match
                // a provider declared in the app manifest.
                fileURIs.add(FileProvider.getUriForFile(getContext(), "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", file));

            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileURIs);
            try {
                startActivity(Intent.createChooser(shareIntent, "Share File "));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Not abel to read file", Toast.LENGTH_SHORT).show();
                Log.e("exception", "shareFile: " + e.getMessage());
            }
        } else {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            // The chooser does not stay in the back stack, and the read grant lets the receiving
            // app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            try {
                startActivity(Intent.createChooser(intent, "Share File "));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), "Not abel to read file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setToolbar() {
    }

    @Override
    public void onDatagetListener(List<PdfFileModel> list) {

    }

    @Override
    public void onMergeOpeation() {

    }

    /**
     * Inflates the search and sort menu. The search view opens expanded, its close icon is tinted
     * white, and it takes its searchable info from the host activity.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.all_pdf_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setIconified(false);
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        search(searchView);

    }

    /**
     * Wires the text field's look and the listeners that drive filter as the query changes.
     */
    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchAutoComplete;
        searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));


        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Clearing the query fires onQueryTextChange with empty text, which restores the
                // full recentList; returning false keeps SearchView's own close handling.
                searchView.setQuery("", false);
                listIsEmpty();

                return false;
            }
        });
        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Each edit re-filters; an empty string returns to the unfiltered list.
                        filter(newText);
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Enters select mode like a long press and also shows the remove icon.
        // selectModeNotYetEntered is left unchanged.
        if (id == R.id.action_selection) {
            isMultiSelect = true;
            setHasOptionsMenu(false);
            recentFileAdapter.selectMode = true;
            ((MainActivity) context).setBottomBarVisible(isMultiSelect);
            ((MainActivity) context).setRemoveIcon();
            ((MainActivity) context).setToolbarTitle(isMultiSelect);
            recentFileAdapter.notifyDataSetChanged();
        } else if (id == R.id.action_sort) {
            // Shows the sheet built once by sortDialog; its marks reflect the last save or cancel.
            dialogSort.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point for callers outside the menu; it needs sortDialog to have run in initMethods.
     */
    public void showDialog() {
        dialogSort.show();
    }

    /**
     * A non-empty query builds filteredList from the stored list in AppPref, not from recentList,
     * so matches follow the stored order. For example, "Rep" matches both "report.pdf" and
     * "MyREPORT.pdf". Empty text turns filtering off and points the adapter back at recentList.
     */
    public void filter(String text) {
        if (!text.isEmpty()) {
            filterFlag = true;
            filterByText = text;
            filteredList = new ArrayList<PdfFileModel>();
            for (PdfFileModel model : AppPref.getRecentFileList(getContext())) {
                if (filterByAll(model)) {
                    filteredList.add(model);
                }
            }
            if (filteredList.size() > 0) {
                binding.centerlayout.setVisibility(View.GONE);
            } else {
                binding.centerlayout.setVisibility(View.VISIBLE);
            }
            // The adapter now shows filteredList, which is why removals during a search also edit
            // that list.
            recentFileAdapter.setList(filteredList);

        } else {
            filterFlag = false;
            filterByText = "";
            binding.centerlayout.setVisibility(View.VISIBLE);
            recentFileAdapter.setList(recentList);
            if (recentList.size() > 0) {
                binding.centerlayout.setVisibility(View.GONE);
            } else {
                binding.centerlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Case-insensitive substring test of the file name against filterByText; an empty filterByText
     * matches every name.
     */
    private boolean filterByAll(PdfFileModel model) {
        return model.getFilename().toLowerCase().contains(filterByText.toLowerCase());
    }

    /**
     * Hands the list to the adapter and redraws everything. The empty view still follows
     * recentList, whatever list was passed.
     */
    public void notifyAdapter(List<PdfFileModel> list) {
        recentFileAdapter.setData(list);
        recentFileAdapter.notifyDataSetChanged();
        listIsEmpty();
    }


    /**
     * Looks only at recentList, not at the list the adapter is showing.
     */
    public void listIsEmpty() {
        if (recentList.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws when the page is shown again, so edits made from other pages to shared model objects
     * appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            recentFileAdapter.notifyDataSetChanged();
        }

        super.onHiddenChanged(hidden);

    }

    /**
     * The null model and position are read only by the single-item branches, so these entry points
     * rely on isMultiSelect being true.
     */
    public void deleteMultiFile() {
        deleteDialog(null, 0);
    }

    /**
     * The empty path is ignored while isMultiSelect is true.
     */
    public void shareMultiFile() {
        shareFile("");
    }

    public void removeOnly() {
        deleteDialogOnlyRemove(null, 0);
    }

    /**
     * Three-state handler driven by selectModeNotYetEntered and MainActivity.isSelectAll. The first
     * call only enters select mode. Later calls either select every entry of the adapter's current
     * list (the filtered list during a search) or clear the selection.
     */
    public void addAll() {

        if (selectModeNotYetEntered) {
            isMultiSelect = true;
            recentFileAdapter.selectMode = true;
            ((MainActivity) context).setBottomBarVisible(isMultiSelect);
            ((MainActivity) context).setRemoveIcon();
            ((MainActivity) context).setToolbarTitle(isMultiSelect);
            recentFileAdapter.notifyDataSetChanged();
            selectModeNotYetEntered = false;
            ((MainActivity) context).isSelectAll = false;

        } else if (((MainActivity) context).isSelectAll) {
            // The selection is cleared before adding so entries are not doubled; it then copies
            // the adapter's current list, so while a search shows two matches only those two are
            // selected.
            MainActivity.multiSelectList.clear();
            MainActivity.multiSelectList.addAll((recentFileAdapter.getList()));
            for (int i = 0; i < MainActivity.multiSelectList.size(); i++) {
                // Each selected model's own flag is set so the adapter can show it as selected.
                MainActivity.multiSelectList.get(i).setSelected(true);
            }
            ((MainActivity) context).setToolbarTitle(isMultiSelect);
            recentFileAdapter.notifyDataSetChanged();
        } else {
            MainActivity.multiSelectList.clear();
            ((MainActivity) context).setToolbarTitle(isMultiSelect);
            recentFileAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds the sort sheet once. sort4 is marked first so one mark always shows, then each
     * independent check marks the stored type, matched case-insensitively; pendingSortType starts
     * as the stored type.
     */
    private void sortDialog() {
        dialogSortBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sort, null, false);
        dialogSort = new BottomSheetDialog(getContext(), R.style.bottomSheetDialogTheme);
        dialogSort.setContentView(dialogSortBinding.getRoot());
        sortIconVisible(dialogSortBinding.sort4);
        pendingSortType = AppPref.getSortTypeRECENT(getContext());

        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_ASC")) {
            sortIconVisible(dialogSortBinding.sort1);
        }
        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_DESC")) {
            sortIconVisible(dialogSortBinding.sort2);
        }
        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_ASC")) {
            sortIconVisible(dialogSortBinding.sort3);
        }
        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_DESC")) {
            sortIconVisible(dialogSortBinding.sort4);
        }

        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("SIZE_ASC")) {
            sortIconVisible(dialogSortBinding.sort5);
        }

        if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("SIZE_DESC")) {
            sortIconVisible(dialogSortBinding.sort6);
        }

        // Each row only records the pending choice and moves the mark; nothing is stored or sorted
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


        // Stores the pending type and re-sorts recentList in place. Any value other than the five
        // named ones falls to the last branch and is stored as SIZE_DESC. For an empty list the
        // type is still stored, but no sort or redraw happens.
        dialogSortBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pendingSortType.equalsIgnoreCase("DATE_ASC")) {
                    AppPref.setSortTypeRECENT(getContext(), "DATE_ASC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.DATEAes);
                        // notifyAdapter passes the sorted recentList to the adapter and redraws.
                        notifyAdapter(recentList);
                    }
                } else if (pendingSortType.equalsIgnoreCase("DATE_DESC")) {

                    AppPref.setSortTypeRECENT(getContext(), "DATE_DESC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.DATEDes);
                        notifyAdapter(recentList);
                    }
                } else if (pendingSortType.equalsIgnoreCase("NAME_ASC")) {
                    AppPref.setSortTypeRECENT(getContext(), "NAME_ASC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.NAMEAes);
                        notifyAdapter(recentList);
                    }
                } else if (pendingSortType.equalsIgnoreCase("NAME_DESC")) {
                    AppPref.setSortTypeRECENT(getContext(), "NAME_DESC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.NAMEDes);
                        notifyAdapter(recentList);
                    }
                } else if (pendingSortType.equalsIgnoreCase("SIZE_ASC")) {
                    AppPref.setSortTypeRECENT(getContext(), "SIZE_ASC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.SIZEAes);
                        notifyAdapter(recentList);
                    }
                } else {
                    AppPref.setSortTypeRECENT(getContext(), "SIZE_DESC");
                    if (recentFileAdapter != null && recentList.size() > 0) {
                        Collections.sort(recentList, PdfFileModel.Comparators.SIZEDes);
                        notifyAdapter(recentList);
                    }
                }

                dialogSort.dismiss();
            }
        });

        // Cancel restores the saved sort order of the recent list and drops the pending choice
        dialogSortBinding.bottom.cardCancel.setOnClickListener(view -> {
            pendingSortType = AppPref.getSortTypeRECENT(getContext());

            if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_ASC")) {

                if (recentFileAdapter != null && recentList.size() > 0) {
                    // The saved type's mark is restored and the list re-sorted only when the list
                    // is non-empty; otherwise the sheet keeps whatever mark was last tapped.
                    sortIconVisible(dialogSortBinding.sort3);
                    Collections.sort(recentList, PdfFileModel.Comparators.DATEAes);
                    recentFileAdapter.notifyDataSetChanged();
                }
            } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("DATE_DESC")) {

                if (recentFileAdapter != null && recentList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort4);
                    Collections.sort(recentList, PdfFileModel.Comparators.DATEDes);
                    recentFileAdapter.notifyDataSetChanged();
                }
            } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_ASC")) {

                if (recentFileAdapter != null && recentList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort1);
                    Collections.sort(recentList, PdfFileModel.Comparators.NAMEAes);
                    recentFileAdapter.notifyDataSetChanged();
                }
            } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("NAME_DESC")) {

                if (recentFileAdapter != null && recentList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort2);
                    Collections.sort(recentList, PdfFileModel.Comparators.NAMEDes);
                    recentFileAdapter.notifyDataSetChanged();
                }

            } else if (AppPref.getSortTypeRECENT(getContext()).equalsIgnoreCase("SIZE_ASC")) {

                if (recentFileAdapter != null && recentList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort5);
                    Collections.sort(recentList, PdfFileModel.Comparators.SIZEAes);
                    recentFileAdapter.notifyDataSetChanged();
                }
            } else {
                if (recentFileAdapter != null && recentList.size() > 0) {
                    sortIconVisible(dialogSortBinding.sort6);
                    Collections.sort(recentList, PdfFileModel.Comparators.SIZEDes);
                    recentFileAdapter.notifyDataSetChanged();

                }
            }
            // Dismissed in every case, whether or not the list was re-sorted.
            dialogSort.dismiss();
        });
    }

    /**
     * Hides all six marks, then shows the one passed, so exactly one sort option appears chosen.
     */
    private void sortIconVisible(ImageView sort) {
        dialogSortBinding.sort1.setVisibility(View.GONE);
        dialogSortBinding.sort2.setVisibility(View.GONE);
        dialogSortBinding.sort3.setVisibility(View.GONE);
        dialogSortBinding.sort4.setVisibility(View.GONE);
        dialogSortBinding.sort5.setVisibility(View.GONE);
        dialogSortBinding.sort6.setVisibility(View.GONE);
        sort.setVisibility(View.VISIBLE);
    }
}
