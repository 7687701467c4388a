/*
 * Lists the app's output folders in a vertical list, keeps each folder's file count current, and
 * opens a folder's contents when one is tapped. setBinding must run before the other setup
 * methods, since they all use the binding it creates. The list from FolderCreation is handed to
 * GeneratedAdapter, so notifyData can change an entry in place and then redraw. When a folder
 * screen returns, renames are applied to the PDF list shared with MainActivity, deleted files are
 * taken out of it, and the folder's count is refreshed.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.GeneratedAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityGeneratedPdfViewBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.CreationListener;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GeneratedPdfViewActivity extends BaseActivityBinding implements CreationListener {
    ActivityGeneratedPdfViewBinding binding;
    public GeneratedAdapter generatedAdapter;

    /**
     * Set to true when the folder screen returns no data, or returns RESULT_OK without a
     * renameList.
     */
    boolean isFav = false;
    List<CreationModel> creationModelList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generated_pdf_view);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The callback is enabled from the start, so every back press goes through
        // MainActivity.BackPressedAd, and the screen only closes when that calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(GeneratedPdfViewActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        GeneratedPdfViewActivity.this.finish();
                    }
                });
            }
        });
    }

    List<PdfFileModel> pdfFileModelList;

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBarGenerated.toolBar);
        // This takes the same list object MainActivity holds, so the rename loop in
        // onCreationListener edits MainActivity's entries directly. The empty fallback list
        // belongs to this screen only.
        pdfFileModelList = MainActivity.pdfFileModelList;
        if (pdfFileModelList == null) {
            pdfFileModelList = new ArrayList<>();
        }

        // The toolbar back button returns RESULT_OK with the launching intent and closes at once,
        // without going through the back-press ad.
        binding.toolBarGenerated.cardBack.setOnClickListener(v -> {
            setResult(RESULT_OK, getIntent());
            finish();
        });

        binding.toolBarGenerated.title.setText("Generated PDF File");
    }

    @Override
    protected void setOnClicks() {

    }

    List<PdfFileModel> list;

    @Override
    protected void initMethods() {
        creationModelList = new ArrayList<>();
        setAdapter();
    }

    private void setAdapter() {
        // The adapter keeps this same list, so edits made later by notifyData show up after
        // notifyDataSetChanged.
        creationModelList = FolderCreation.getCreationModel();
        LinearLayoutManager lLayoutManager = new LinearLayoutManager(context);
        lLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.generatedview.setLayoutManager(lLayoutManager);
        generatedAdapter = new GeneratedAdapter(this, creationModelList, this);
        binding.generatedview.setAdapter(generatedAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Maps an operation key to that operation's output folder and recounts it. For example,
     * AppConstants.SPLIT recounts PATH_SPLIT(). A key that matches no branch does nothing.
     */
    public void onRefreshLengthofFile(int Key) {
        if (Key == AppConstants.MERGE) {
            notifyData(FolderCreation.PATH_MERGE());
        } else if (Key == AppConstants.SPLIT) {
            notifyData(FolderCreation.PATH_SPLIT());
        } else if (Key == AppConstants.DELETE_PAGE) {
            notifyData(FolderCreation.PATH_DELETE_PAGE());
        } else if (Key == AppConstants.EXTRACT_PAGE) {
            notifyData(FolderCreation.PATH_EXTRACT_PAGE());
        } else if (Key == AppConstants.LOCK) {
            notifyData(FolderCreation.PATH_LOCK_PAGE());
        } else if (Key == AppConstants.UNLOCK) {
            notifyData(FolderCreation.PATH_UNLOCK_PAGE());
        } else if (Key == AppConstants.ROTATE) {
            notifyData(FolderCreation.PATH_ROTATE_PAGE());
        } else if (Key == AppConstants.ADD_WATERMARK) {
            notifyData(FolderCreation.PATH_ADD_WATERMARK());
        } else if (Key == AppConstants.IMAGE_TO_PDF) {
            notifyData(FolderCreation.PATH_IMAGE_TO_PDF());
        } else if (Key == AppConstants.PDF_TO_IMAGE) {
            notifyData(FolderCreation.PATH_PDF_TO_IMAGE());
        }
    }

    /**
     * A new CreationModel built from the path is looked up with contains/indexOf, so a match
     * depends on CreationModel.equals. A path with no equal entry in the list is ignored and
     * nothing is redrawn.
     */
    public void notifyData(String path) {
        CreationModel creation = new CreationModel(path);
        if (creationModelList.contains(creation)) {
            CreationModel creationModel = creationModelList.get(creationModelList.indexOf(creation));
            // Counts every entry directly in the folder, subfolders included; a missing or
            // unreadable folder counts 0.
            File[] files = new File(path).listFiles();
            int length = files == null ? 0 : files.length;
            creationModel.setLength(length);
            creationModelList.set(creationModelList.indexOf(creationModel), creationModel);
            generatedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreationListener(CreationModel creationModel) {
        // The PDF-to-image folder opens FolderImages with no extras. Every other folder opens
        // FolderWisePdf, with the tapped model passed as the "CreationModel" extra.
        if (!creationModel.getTiltle().equals(FolderCreation.FOLDER_PDF_TO_IMAGE)) {
            Intent intent = new Intent(this, FolderWisePdf.class);
            intent.putExtra("CreationModel", creationModel);

            // A renameList, whatever the result code, means the renames are applied. With RESULT_OK
            // its absence sets isFav. Any other result code refreshes the count of the returned
            // folder. Null data also sets isFav.
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    List<PdfFileModel> renameList = data.getParcelableArrayListExtra("renameList");
                    if (renameList != null) {
                        for (int i = 0; i < renameList.size(); i++) {
                            // Renamed files are found by PdfFileModel equality. Each match gets
                            // its filename and new path in place, and entries with no match are
                            // skipped.
                            int index = pdfFileModelList.indexOf(renameList.get(i));
                            if (index != -1) {
                                PdfFileModel pdfFileModel = pdfFileModelList.get(index);
                                pdfFileModel.setFilename(renameList.get(i).getFilename());
                                pdfFileModel.setFilepath(renameList.get(i).getNewpath());
                                pdfFileModelList.set(index, pdfFileModel);
                            }
                        }
                    }
                    if (result.getResultCode() == RESULT_OK) {
                        list = MainActivity.pdfFileModelList;
                        if (renameList == null) {
                            isFav = true;
                        }
                    } else {
                        // The folder screen sends back the folder model and the files it removed.
                        // These are used to recount that folder and to drop the files from
                        // MainActivity's shared list.
                        CreationModel creation = data.getParcelableExtra("CreationModel");
                        List<PdfFileModel> removeList = data.getParcelableArrayListExtra("MainList");
                        // The count is refreshed only when files were removed.
                        if (removeList.size() > 0) {
                            notifyData(creation.getPath());
                        }
                        for (int i = 0; i < removeList.size(); i++) {
                            MainActivity.pdfFileModelList.remove(removeList.get(i));
                        }
                    }
                } else {
                    isFav = true;
                }
            });
        } else {
            Intent intent = new Intent(this, FolderImages.class);

            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    // Only an explicit IsChange=true recounts the PDF-to-image folder. Missing
                    // data or a missing extra leaves the count as it is.
                    boolean isChange = data.getBooleanExtra("IsChange", false);
                    if (isChange) {
                        notifyData(FolderCreation.PATH_PDF_TO_IMAGE());
                    }
                }

            });
        }
    }
}
