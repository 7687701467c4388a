/*
 * Shows the list from getList() through a RecentFileAdapter, ordered by the comparator that
 * matches the stored sort type and narrowed by the search box. A tap opens a per-file action
 * sheet, or toggles the file in MainActivity.multiSelectList while select mode is on; a long press
 * enters select mode and selects that file. Rename, delete, share and lock or unlock act on one
 * file, while delete, share and merge also run on the shared selection, and tool screens report
 * back through MainActivity.onToolResult. State shared with the other pages lives in
 * MainActivity's static lists and in AppPref, so changes made here reach them directly.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.EditMetaData;
import com.brivodor.pdfviewer.pdfutilities.activity.Lock_UnLockPdf;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.MergePDFActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.PdfViewer2;
import com.brivodor.pdfviewer.pdfutilities.activity.SharePicture;
import com.brivodor.pdfviewer.pdfutilities.adapter.RecentFileAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogAllPdfBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPasswordBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSortBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentAllPdfFragmetBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.FileResolver;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.FilenameUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The all-PDF page: MainActivity.pdfFileModelList in the stored sort order, with search, sort,
 * select mode and the dialog_all_pdf action sheet. FavoriteFragment shows the favourites the same
 * way.
 */
public class AllPdfFragment extends BaseFragmentBinding implements PdfDataGetListener {

    /**
     * Sort types as AppPref stores them, in the row order of dialog_sort (sort1..sort6).
     */
    static final List<String> SORT_TYPES = Arrays.asList("NAME_ASC", "NAME_DESC", "DATE_ASC", "DATE_DESC", "SIZE_ASC", "SIZE_DESC");
    /**
     * Index-aligned with SORT_TYPES: sort() finds a type's position there and takes the comparator
     * at that position. For example, "DATE_DESC" is at index 3 and selects DATEDes, so reordering
     * one list without the other changes which sort each stored type gets.
     */
    static final List<Comparator<PdfFileModel>> COMPARATORS = Arrays.asList(PdfFileModel.Comparators.NAMEAes, PdfFileModel.Comparators.NAMEDes,
            PdfFileModel.Comparators.DATEAes, PdfFileModel.Comparators.DATEDes, PdfFileModel.Comparators.SIZEAes, PdfFileModel.Comparators.SIZEDes);

    /**
     * Layout root kept by setBinding and returned by getViewBinding.
     */
    View root;
    RecyclerView pdfview;
    /**
     * Empty-state view, shown by notifyAdapter when the visible list is empty.
     */
    View centerlayout;
    public RecentFileAdapter pdfFileAdapter;
    /** RecentFragment.setAdapter's seed for a stored recent list that is missing; nothing adds to it. */
    public List<PdfFileModel> recentFileList = new ArrayList<>();
    /**
     * Set between enterSelectMode and exitSelectMode. It decides whether a tap toggles the
     * selection or opens the action sheet, and whether a delete also leaves select mode.
     */
    public boolean isMultiSelect = false;
    /**
     * Current search text. An empty value means no filter; otherwise names are matched by a
     * case-insensitive substring test.
     */
    String filterByText = "";
    /**
     * The row marked in the sort sheet but not yet saved. It is reseeded from AppPref each time
     * the sheet opens and written back only on Save.
     */
    String pendingSortType;
    /**
     * Both are built once in sortDialog; markSort reads the check marks from this binding.
     */
    DialogSortBinding dialogSortBinding;
    BottomSheetDialog dialogSort;
    /**
     * Created when the fragment is constructed, so it is ready before any launch. The viewer,
     * merge and lock screens return through the callbacks passed to launch here.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the search, select and sort menu; enterSelectMode turns it off and
        // exitSelectMode turns it back on.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return root;
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container. Only the root and two views are kept, not the
        // binding object.
        FragmentAllPdfFragmetBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_pdf_fragmet, container, false);
        root = binding.getRoot();
        pdfview = binding.pdfview;
        centerlayout = binding.centerlayout;
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initMethods() {
        // The adapter receives the app-wide list, this page's getList(), this fragment as
        // PdfDataGetListener, the shared selection and two callbacks.
        pdfview.setLayoutManager(new LinearLayoutManager(context));
        pdfFileAdapter = new RecentFileAdapter(getActivity(), MainActivity.pdfFileModelList, getList(), this, MainActivity.multiSelectList,
                (pdfModel, clickType, position) -> {
                    // Tap: in select mode it toggles the file, otherwise it opens the action sheet
                    // for that file.
                    if (isMultiSelect) {
                        selectFile(pdfModel);
                    } else {
                        pdfOperationDialog(pdfModel);
                    }
                }, pdfModel -> {
                    // Long press: enters select mode first, so the pressed file becomes the first
                    // selected one.
                    enterSelectMode();
                    selectFile(pdfModel);
                });
        pdfview.addItemDecoration(new SimpleDividerItemDecoration(context));
        pdfview.setAdapter(pdfFileAdapter);
        // sortDialog must be built here, because the sort menu item shows dialogSort and markSort
        // reads its binding. sortingPref comes last, since it does nothing while pdfFileAdapter is
        // still null.
        sortDialog();
        sortingPref();
    }

    /**
     * The list this page shows when no search is active.
     */
    protected List<PdfFileModel> getList() {
        return MainActivity.pdfFileModelList;
    }

    /**
     * Title that setFixTitlebar puts back on the bar when leaving select mode after a delete or a
     * merge.
     */
    protected String title() {
        return "All PDF";
    }

    static void sort(List<PdfFileModel> list, String sortType) {
        // Sorts list in place. An unknown or null type makes indexOf return -1, and the order is
        // left as it was.
        int index = SORT_TYPES.indexOf(sortType);
        if (index != -1) {
            Collections.sort(list, COMPARATORS.get(index));
        }
    }

    /**
     * Applies the stored sort type to the app-wide list and redraws; before the view exists
     * initMethods does it.
     */
    public void sortingPref() {
        if (pdfFileAdapter != null) {
            // Sorts the app-wide list itself, not a copy, so the new order is seen by every holder
            // of that list; notifyAdapter then reapplies any active search.
            sort(MainActivity.pdfFileModelList, AppPref.getSortTypeRECENT(context));
            notifyAdapter(MainActivity.pdfFileModelList);
        }
    }

    /**
     * Shows list, narrowed to the names containing the search text while a search is active.
     * Does nothing before the view exists.
     */
    public void notifyAdapter(List<PdfFileModel> list) {
        if (pdfFileAdapter == null) {
            return;
        }
        // Without search text the given list goes to the adapter as is; with text a new filtered
        // list is built. For example, the filter "rep" keeps "Report.pdf" but drops "Invoice.pdf".
        List<PdfFileModel> shown = list;
        if (!filterByText.isEmpty()) {
            shown = new ArrayList<>();
            for (PdfFileModel model : list) {
                if (model.getFilename().toLowerCase().contains(filterByText.toLowerCase())) {
                    shown.add(model);
                }
            }
        }
        pdfFileAdapter.setList(shown);
        // The empty-state view also shows when a search matches nothing, not only when there are
        // no files.
        centerlayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Shared models may have changed on another page while this one was hidden.
        if (!hidden && pdfFileAdapter != null) {
            pdfFileAdapter.notifyDataSetChanged();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.all_pdf_menu, menu);
        // The search view is the action view declared on menu_search in all_pdf_menu.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Reaches AppCompat SearchView's own text field and close button by their ids, to recolour
        // the hint, text and icon.
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHint("Search");
        searchText.setHintTextColor(Color.WHITE);
        searchText.setTextColor(Color.WHITE);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setColorFilter(Color.WHITE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling; filtering already happens
                // on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters getList() again from scratch, so clearing the text brings
                // back the full list.
                filterByText = newText;
                notifyAdapter(getList());
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_selection) {
            enterSelectMode();
        } else if (item.getItemId() == R.id.action_sort) {
            // Reseeding here drops any choice that was marked earlier but never saved, and
            // markSort checks the stored type.
            pendingSortType = AppPref.getSortTypeRECENT(context);
            markSort();
            dialogSort.show();
        }
        // Both handled items still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the options menu and shows MainActivity's bottom bar, then redraws every row so the
     * adapter can draw it in select mode. It uses pdfFileAdapter without a null check, so it
     * relies on initMethods having run.
     */
    private void enterSelectMode() {
        isMultiSelect = true;
        setHasOptionsMenu(false);
        pdfFileAdapter.selectMode = true;
        ((MainActivity) context).setBottomBarVisible(true);
        ((MainActivity) context).setToolbarTitle(true);
        pdfFileAdapter.notifyDataSetChanged();
    }

    /**
     * Called by MainActivity.setFixTitlebar; the shared selection is cleared there.
     */
    public void exitSelectMode() {
        isMultiSelect = false;
        setHasOptionsMenu(true);
        // The null check lets MainActivity call this before this page's view has been built.
        if (pdfFileAdapter != null) {
            pdfFileAdapter.selectMode = false;
            pdfFileAdapter.notifyDataSetChanged();
        }
    }

    private void selectFile(PdfFileModel pdfModel) {
        // remove returns false when the file was not selected, so one call toggles it: the first
        // tap adds and the second removes, with matches decided by PdfFileModel.equals.
        if (!MainActivity.multiSelectList.remove(pdfModel)) {
            MainActivity.multiSelectList.add(pdfModel);
        }
        ((MainActivity) context).setToolbarTitle(true);
    }

    /**
     * Selects every shown file while MainActivity.isSelectAll is set, otherwise clears the
     * selection.
     */
    public void addAll() {
        MainActivity.multiSelectList.clear();
        if (((MainActivity) context).isSelectAll) {
            // Copies what the adapter currently shows, so with a search active only the matching
            // files get selected.
            MainActivity.multiSelectList.addAll(pdfFileAdapter.getList());
        }
        ((MainActivity) context).setToolbarTitle(true);
        pdfFileAdapter.notifyDataSetChanged();
    }

    public void deleteMultiFile() {
        // Passes a snapshot, so later changes to the shared selection do not change which files
        // the open dialog deletes.
        deleteDialog(new ArrayList<>(MainActivity.multiSelectList));
    }

    public void shareMultiFile() {
        // A selection of one file goes out as a single ACTION_SEND.
        shareFiles(MainActivity.multiSelectList);
    }

    /**
     * The selection goes to MergePDFActivity, which asks for at least two files; a merged file
     * comes back through MainActivity.onToolResult.
     */
    public void mergeFiles() {
        Intent intent = new Intent(context, MergePDFActivity.class);
        // The selection is copied into an ArrayList because the Parcelable list extra requires
        // one.
        intent.putParcelableArrayListExtra("mergelist", new ArrayList<>(MainActivity.multiSelectList));
        ((MainActivity) context).setFixTitlebar(title());
        activityLauncher.launch(intent, result -> ((MainActivity) context).onToolResult(result));
    }

    @Override
    public void onDatagetListener(List<PdfFileModel> updatedPdfList) {
    }

    @Override
    public void onMergeOpeation() {
    }

    @Override
    public void onPdfPickerOperation(PdfFileModel pdfFileModel, int operation) {
        // Only PDF_VIEWER is handled; other operation codes do nothing.
        if (operation == AppConstants.PDF_VIEWER) {
            Intent intent = new Intent(getActivity(), PdfViewer2.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            // The viewer saves bookmarks and the recent entry in AppPref and updates the app-wide
            // entry, so the pages reload from there.
            activityLauncher.launch(intent, result -> {
                // A result without a data intent means nothing to reload. Otherwise the recent and
                // favourite pages re-sort from stored state, and the all-PDF rows are redrawn.
                if (result.getData() != null) {
                    MainActivity activity = (MainActivity) context;
                    activity.recentFragment.sortingPref();
                    activity.favoriteFragment.sortingPref();
                    activity.allPdfFragment.pdfFileAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void pdfOperationDialog(PdfFileModel pdfFileModel) {
        // A new sheet is built for every tap. Each action dismisses it before opening the next
        // screen or dialog.
        DialogAllPdfBinding sheet = DialogAllPdfBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        bottomSheetDialog.setContentView(sheet.getRoot());
        sheet.title.setText(pdfFileModel.getFilename());
        sheet.close.setOnClickListener(view -> bottomSheetDialog.dismiss());
        sheet.rename.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            renameDialog(pdfFileModel);
        });
        sheet.delete.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            deleteDialog(Collections.singletonList(pdfFileModel));
        });
        sheet.share.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            shareFiles(Collections.singletonList(pdfFileModel));
        });
        sheet.password.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            lockOrUnlock(pdfFileModel);
        });
        sheet.editmeta.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, EditMetaData.class).putExtra("PdfFileModel", pdfFileModel));
        });
        sheet.sharepicture.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            startActivity(new Intent(context, SharePicture.class).putExtra("PdfFileModel", pdfFileModel));
        });
        sheet.pdftoolsView.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            ((BottomNavigationView) getActivity().findViewById(R.id.bottomBar)).setSelectedItemId(R.id.main_nav_tools);
        });
        bottomSheetDialog.show();
    }

    /**
     * A file that opens without a password and is not encrypted is offered for locking; any
     * other goes to the unlock screen.
     */
    private void lockOrUnlock(PdfFileModel pdfFileModel) {
        boolean lock;
        // try-with-resources closes the document whether or not the check succeeds.
        try (PDDocument document = PDDocument.load(new File(pdfFileModel.getFilepath()))) {
            lock = !document.isEncrypted();
        } catch (IOException e) {
            // PDFBox's InvalidPasswordException is an IOException, so a file that needs a password
            // to open ends up here and goes to the unlock screen.
            lock = false;
        }
        Intent intent = new Intent(context, Lock_UnLockPdf.class);
        intent.putExtra("PdfFileModel", pdfFileModel);
        intent.putExtra("LockPage", lock);
        activityLauncher.launch(intent, result -> ((MainActivity) context).onToolResult(result));
    }

    /**
     * Shared setup for the rename and delete dialogs: full width, wrap height, a transparent
     * window background and a custom animation. The dialog is already showing when it is returned,
     * and callers wire their buttons afterwards.
     */
    private Dialog showDialog(View view) {
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        return dialog;
    }

    /**
     * Deletes the files from storage; each one that is gone afterwards leaves every list. Select
     * mode ends.
     */
    private void deleteDialog(List<PdfFileModel> files) {
        DialogDeleteBinding deleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = showDialog(deleteBinding.getRoot());
        deleteBinding.bottom.save.setText("Yes, Delete!");
        deleteBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_logo));
        deleteBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bottom_delete));
        deleteBinding.bottom.cardCancel.setOnClickListener(view -> dialog.dismiss());
        deleteBinding.bottom.cardSave.setOnClickListener(view -> {
            for (PdfFileModel pdfFileModel : files) {
                File file = new File(pdfFileModel.getFilepath());
                // A failed delete of a file that no longer exists still counts as removed. That
                // way an entry whose file vanished elsewhere is dropped from the lists instead of
                // being reported.
                if (file.delete() || !file.exists()) {
                    FileResolver.delete(pdfFileModel.getFilepath(), context);
                    ((MainActivity) context).deleteFiles(pdfFileModel);
                } else {
                    Toast.makeText(context, "File can't be deleted : " + pdfFileModel.getFilename(), Toast.LENGTH_SHORT).show();
                }
            }
            // In select mode, setFixTitlebar with this page's title is what ends select mode after
            // a bulk delete.
            if (isMultiSelect) {
                ((MainActivity) context).setFixTitlebar(title());
            }
            // The dialog closes even when some files failed; each of those got its own toast.
            dialog.dismiss();
        });
    }

    /**
     * Rename through the rename branch of dialog_password, as RecentFragment does. ".pdf" is
     * appended; an existing name is refused and the dialog stays open.
     */
    private void renameDialog(PdfFileModel pdfFileModel) {
        DialogPasswordBinding dialogBinding = DialogPasswordBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = showDialog(dialogBinding.getRoot());
        dialogBinding.renamelayout.setVisibility(View.VISIBLE);
        dialogBinding.passwordlayout.setVisibility(View.GONE);
        dialogBinding.rename.setText(FilenameUtils.removeExtension(pdfFileModel.getFilename()));
        dialogBinding.logo.cardlogo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_logo));
        dialogBinding.logo.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bottom_rename));
        dialogBinding.bottom.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.bottom.cardSave.setOnClickListener(view -> {
            // The name is trimmed, and ".pdf" is added to build the destination. For example,
            // "Report" in the folder /x becomes /x/Report.pdf.
            String name = dialogBinding.rename.getText().toString().trim();
            File current = new File(pdfFileModel.getFilepath());
            File destination = new File(current.getParent(), name + ".pdf");
            if (name.isEmpty()) {
                Toast.makeText(context, "File Name not be empty", Toast.LENGTH_SHORT).show();
            } else if (destination.exists()) {
                Toast.makeText(context, "This type of file name pdf already available", Toast.LENGTH_SHORT).show();
            } else if (!current.renameTo(destination)) {
                Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
            } else {
                // After a successful rename, the new file is refreshed through AppConstants, and
                // the old model and new file go to the recent page's renameEntries. On any failure
                // the dialog stays open for another try.
                AppConstants.refreshFiles(context, destination);
                ((MainActivity) context).recentFragment.renameEntries(pdfFileModel, destination);
                dialog.dismiss();
            }
        });
    }

    private void shareFiles(List<PdfFileModel> files) {
        try {
            ArrayList<Uri> uris = new ArrayList<>();
            for (PdfFileModel pdfFileModel : files) {
                // The authority string must match the FileProvider declared in the manifest.
                // getUriForFile throws for a path the provider does not cover, and the catch below
                // turns that into a toast.
                uris.add(FileProvider.getUriForFile(context, "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", new File(pdfFileModel.getFilepath())));
            }
            // One file gives ACTION_SEND with a single EXTRA_STREAM Uri; two or more give
            // ACTION_SEND_MULTIPLE with the whole list.
            Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
            intent.setType("application/pdf");
            // Lets the receiving app read the content URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (uris.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            startActivity(Intent.createChooser(intent, "Share File "));
        } catch (Exception e) {
            Toast.makeText(context, "Not abel to read file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built once; a row tap only marks the pending choice, Save stores it and re-sorts this page.
     * The sort type is shared with the recent page.
     */
    private void sortDialog() {
        dialogSortBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sort, null, false);
        dialogSort = new BottomSheetDialog(context, R.style.bottomSheetDialogTheme);
        dialogSort.setContentView(dialogSortBinding.getRoot());
        View[] rows = {dialogSortBinding.llNameAsc, dialogSortBinding.llNameDesc, dialogSortBinding.llDateAsc,
                dialogSortBinding.llDateDesc, dialogSortBinding.llSizeAsc, dialogSortBinding.llSizeDesc};
        for (int i = 0; i < rows.length; i++) {
            // Copied into a local on each pass so every listener captures its own type; the loop
            // index i cannot be captured because it changes.
            String sortType = SORT_TYPES.get(i);
            rows[i].setOnClickListener(view -> {
                pendingSortType = sortType;
                markSort();
            });
        }
        dialogSortBinding.bottom.cardSave.setOnClickListener(view -> {
            // Stores the marked type, then re-sorts and redraws this page.
            AppPref.setSortTypeRECENT(context, pendingSortType);
            sortingPref();
            dialogSort.dismiss();
        });
        // Cancel drops the marked choice; the next opening reseeds it from AppPref.
        dialogSortBinding.bottom.cardCancel.setOnClickListener(view -> dialogSort.dismiss());
    }

    private void markSort() {
        // The six marks follow SORT_TYPES order. Exactly one shows when pendingSortType is a known
        // type, and none when it is null or unknown.
        ImageView[] marks = {dialogSortBinding.sort1, dialogSortBinding.sort2, dialogSortBinding.sort3,
                dialogSortBinding.sort4, dialogSortBinding.sort5, dialogSortBinding.sort6};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(SORT_TYPES.get(i).equals(pendingSortType) ? View.VISIBLE : View.GONE);
        }
    }
}
