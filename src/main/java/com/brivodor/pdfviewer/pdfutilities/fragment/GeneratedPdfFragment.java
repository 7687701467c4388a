/*
 * Shows the app's output folders, one row per CreationModel from FolderCreation, each with a count
 * of its entries. Tapping a row opens FolderImages for the PDF-to-image folder and FolderWisePdf
 * for any other folder. The result callback recounts the folder and pushes renames and removals
 * back into MainActivity's shared list and fragments. onRefreshLengthofFile lets callers recount
 * one tool's folder, and onHiddenChanged passes the counts to the adapter again when the fragment
 * is shown. All recounting goes through notifyData, which only updates folders already in the
 * list.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.activity.FolderImages;
import com.brivodor.pdfviewer.pdfutilities.activity.FolderWisePdf;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.adapter.GeneratedAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseFragmentBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentGeneratedPdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.CreationListener;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.BetterActivityResult;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.SimpleDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GeneratedPdfFragment extends BaseFragmentBinding implements CreationListener {
    FragmentGeneratedPdfBinding binding;
    public GeneratedAdapter generatedAdapter;

    /**
     * Created as a field initializer, so the launcher is registered when the fragment is
     * constructed rather than later in its lifecycle.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    List<CreationModel> creationModelList;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generated_pdf, container, false);
        init();

    }

    /**
     * Starts with an empty list, so notifyData finds nothing to update until setAdapter replaces
     * it with the folders from FolderCreation.
     */
    private void init() {
        creationModelList = new ArrayList<>();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        setAdapter();

    }

    @Override
    protected void setToolbar() {

    }


    /**
     * Replaces creationModelList with FolderCreation's folders and builds a fresh adapter over
     * them.
     */
    private void setAdapter() {
        creationModelList = FolderCreation.getCreationModel();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.generatedview.setLayoutManager(manager);
        // The fragment itself is passed in as the CreationListener, which routes row taps to
        // onCreationListener.
        generatedAdapter = new GeneratedAdapter(getActivity(), creationModelList, this);
        binding.generatedview.addItemDecoration(new SimpleDividerItemDecoration(context));
        binding.generatedview.setAdapter(generatedAdapter);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Maps a tool constant to that tool's output folder and recounts it; for example, MERGE
     * recounts the PATH_MERGE folder. A value not in the chain does nothing.
     */
    public void onRefreshLengthofFile(int operationValue) {

        if (operationValue == AppConstants.MERGE) {
            notifyData(FolderCreation.PATH_MERGE());
        } else if (operationValue == AppConstants.SPLIT) {
            notifyData(FolderCreation.PATH_SPLIT());
        } else if (operationValue == AppConstants.DELETE_PAGE) {
            notifyData(FolderCreation.PATH_DELETE_PAGE());
        } else if (operationValue == AppConstants.EXTRACT_PAGE) {
            notifyData(FolderCreation.PATH_EXTRACT_PAGE());
        } else if (operationValue == AppConstants.LOCK) {
            notifyData(FolderCreation.PATH_LOCK_PAGE());
        } else if (operationValue == AppConstants.UNLOCK) {
            notifyData(FolderCreation.PATH_UNLOCK_PAGE());
        } else if (operationValue == AppConstants.ROTATE) {
            notifyData(FolderCreation.PATH_ROTATE_PAGE());
        } else if (operationValue == AppConstants.ADD_WATERMARK) {
            notifyData(FolderCreation.PATH_ADD_WATERMARK());
        } else if (operationValue == AppConstants.IMAGE_TO_PDF) {
            notifyData(FolderCreation.PATH_IMAGE_TO_PDF());
        } else if (operationValue == AppConstants.PDF_TO_IMAGE) {
            notifyData(FolderCreation.PATH_PDF_TO_IMAGE());
        }

    }

    /**
     * Only a folder already in the list is updated, and lookup goes through CreationModel equality
     * on the path. The count includes every entry in the directory, subdirectories too; a missing
     * or unreadable directory counts 0.
     */
    public void notifyData(String path) {
        CreationModel model = new CreationModel(path);
        if (creationModelList.contains(model)) {
            // Fetches the element already stored in the list rather than the probe built above, so
            // the new length is set on the stored object.
            CreationModel folder = creationModelList.get(creationModelList.indexOf(model));

            File directory = new File(path);
            File[] files = directory.listFiles();

            int fileCount = files == null ? 0 : files.length;
            folder.setLength(fileCount);
            // Writing back at the same index keeps the list order unchanged; notifyDataSetChanged
            // then redraws every row, not just this folder's.
            creationModelList.set(creationModelList.indexOf(folder), folder);
            generatedAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreationListener(CreationModel creationModel) {
        // Rows are told apart by title: the PDF-to-image folder gets its own screen, and every
        // other folder opens FolderWisePdf.
        if (creationModel.getTiltle().equals(FolderCreation.FOLDER_PDF_TO_IMAGE)) {
            Intent intent = new Intent(getActivity(), FolderImages.class);
            // The callback runs when FolderImages returns, whatever its result code; only the
            // returned data decides whether to recount.
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    // A missing IsChange extra counts as false, so the folder is recounted only
                    // when FolderImages reports a change.
                    boolean isChange = data.getBooleanExtra("IsChange", false);

                    if (isChange) {
                        notifyData(FolderCreation.PATH_PDF_TO_IMAGE());
                    }
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), FolderWisePdf.class);
            intent.putExtra("CreationModel", creationModel);
            activityLauncher.launch(intent, result -> {
                // FolderWisePdf saves bookmarks, renames and deletions in AppPref even when it
                // returns nothing.
                ((MainActivity) context).recentFragment.sortingPref();
                ((MainActivity) context).favoriteFragment.sortingPref();
                // If FolderWisePdf finishes without setting data, only the sorting refresh above
                // has run.
                Intent data = result.getData();
                if (data != null) {
                    // "renameList" carries renamed files. Each one is matched in the shared main
                    // list by equality and gets the new name and path, and only that row is
                    // redrawn. Files not found in the main list are skipped.
                    List<PdfFileModel> renamedList = data.getParcelableArrayListExtra("renameList");
                    if (renamedList != null) {
                        for (int i = 0; i < renamedList.size(); i++) {
                            int pos = MainActivity.pdfFileModelList.indexOf(renamedList.get(i));
                            if (pos != -1) {
                                PdfFileModel pdfFileModel = MainActivity.pdfFileModelList.get(pos);
                                pdfFileModel.setFilename(renamedList.get(i).getFilename());
                                pdfFileModel.setFilepath(renamedList.get(i).getNewpath());
                                MainActivity.pdfFileModelList.set(pos, pdfFileModel);
                                ((MainActivity) context).allPdfFragment.pdfFileAdapter.notifyItemChanged(pos);
                            }
                        }
                    }
                    // "MainList" carries removed files (FolderWisePdf sends it with result code
                    // 3009, besides any renames). The folder is recounted only when something was
                    // removed, and the main activity then drops those files.
                    List<PdfFileModel> removingList = data.getParcelableArrayListExtra("MainList");
                    if (removingList != null) {
                        // The folder path for the recount is read from the returned CreationModel
                        // extra, not from the tapped creationModel.
                        CreationModel item = data.getParcelableExtra("CreationModel");

                        // An empty removal list skips the recount, but deleteRemovingList is still
                        // called with it.
                        if (removingList.size() > 0) {
                            notifyData(item.getPath());
                        }
                        ((MainActivity) getActivity()).deleteRemovingList(removingList);
                    }
                }

            });
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible, the current creationModelList is passed to
        // setCountList; hiding does nothing beyond the super call.
        if (!hidden) {
            generatedAdapter.setCountList(creationModelList);
            Log.d("TAG", "onHiddenChanged: called");
        }

        super.onHiddenChanged(hidden);
    }
}
