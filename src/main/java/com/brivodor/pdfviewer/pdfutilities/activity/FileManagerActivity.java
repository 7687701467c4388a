/*
 * Lets the user walk device storage folder by folder and pick PDFs for the tool chosen by the
 * caller's "toolsConstant" extra. Listing starts at the internal storage root, plus the external
 * root when one exists. populateRecyclerViewValues fills the shared pdfFileModelList, and
 * setAdapter hands it to fileAdapter, whose folderHistory drives the back handling. A picked file
 * goes through onPdfPickerOperation: in merge mode it is checked for encryption and mergelist
 * carries the selection to MergePDFActivity, while other tools open their own activity through
 * setOtherIntent. A tool result that comes back with data opens GeneratedPdfViewActivity and
 * finishes this screen.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.FileAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFileManagerBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPdfToImageBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FileResolver;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.adBackScreenListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed to FileAdapter as this in initMethods; its onPdfPickerOperation routes a picked file by
 * tool.
 */
public class FileManagerActivity extends BaseActivityBinding implements PdfDataGetListener {

    /**
     * PDFs chosen for merging, seeded from the "mergelist" extra and never null after initMethods.
     * It is always an ArrayList, which the cast when launching MergePDFActivity relies on.
     */
    public List<PdfFileModel> mergelist;
    ActivityFileManagerBinding binding;

    /**
     * Alias of binding.path, assigned in setBinding and null until then.
     */
    public TextView path;

    /**
     * Scratch model reused by the listing loops; after the first listing it holds the last root
     * added.
     */
    PdfFileModel pdfFileModel;

    FileAdapter fileAdapter;

    /**
     * Rows currently shown; each listing builds a new list instead of changing the old one.
     */
    List<PdfFileModel> pdfFileModelList;
    /**
     * Tool selected by the caller's "toolsConstant" extra, 0 when absent, compared against
     * AppConstants values such as MERGE.
     */
    int TOOL_CONSTANS = 0;
    /**
     * Set while listing when the current folder holds at least one PDF; in merge mode it shows or
     * hides imgNext.
     */
    boolean visible = false;

    @Override
    protected void setOnClicks() {
        binding.back.setOnClickListener(this);

        // Next button, shown only in merge mode when the current folder holds a PDF; it hands the
        // selection to MergePDFActivity.
        binding.imgNext.setOnClickListener(v -> {
            // Closes the tool-choice screen instance held in the static field, if there is one,
            // before moving on.
            if (PdfOperationActivity.pdfOperationActivity != null) {
                PdfOperationActivity.pdfOperationActivity.finish();
            }
            Intent i = new Intent(this, MergePDFActivity.class);
            // The cast holds because mergelist is always an ArrayList, as set up in initMethods.
            i.putParcelableArrayListExtra("mergelist", (ArrayList<? extends Parcelable>) mergelist);
            activityLauncher.launch(i, result -> {
                Intent data = result.getData();

                // Only a result carrying data counts as a finished merge; otherwise this screen
                // stays in place.
                if (data != null) {
                    // The new file is registered through FileResolver and appended to
                    // MainActivity's shared list so that list includes it.
                    FileResolver.insert(data.getStringExtra("FilePath"), getApplicationContext());
                    String filePath = data.getStringExtra("FilePath");
                    File file = new File(filePath);
                    PdfFileModel fileModel = new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length());
                    MainActivity.pdfFileModelList.add(fileModel);

                    // The viewer opens and this screen finishes only from the callback passed to
                    // BackPressedAd.
                    MainActivity.BackPressedAd(FileManagerActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                            finish();
                        }
                    });
                }

            });
        });
    }

    /**
     * Needs binding already set by setBinding, because the layout and the first listing below
     * write to it. A missing "mergelist" extra falls back to an empty list so later contains,
     * clear and addAll calls never meet null.
     */
    @Override
    protected void initMethods() {
        mergelist = getIntent().getParcelableArrayListExtra("mergelist");
        if (mergelist == null) {
            mergelist = new ArrayList<>();
        }
        TOOL_CONSTANS = getIntent().getIntExtra("toolsConstant", 0);
        // The adapter must exist before the first listing, which calls setAdapter on it.
        fileAdapter = new FileAdapter(this, this, this, TOOL_CONSTANS);
        applyRecyclerViewLayout();
        populateRecyclerViewValuesFirstTime();
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setBinding() {

        // Inflates the layout; every later binding access depends on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_manager);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
         path = binding.path;


        // Routes system back through the same folder-history rule as the on-screen back button in
        // onClick.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // At the storage roots the screen finishes; inside a folder setupBackView goes up.
                if (fileAdapter.folderHistory.size() == 1) {
                    finish();
                } else {
                    setupBackView();
                }

            }
        });

    }

    /**
     * Vertical list for folder and file rows.
     */
    private void applyRecyclerViewLayout() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pdfview.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Left empty; this screen does nothing on this callback.
     */
    @Override
    public void onMergeOpeation() {

    }

    @Override
    public void onClick(View v) {
        // Same rule as the system back callback: one history entry means the roots are showing, so
        // the screen closes.
        if (v.getId() == R.id.back) {
            if (fileAdapter.folderHistory.size() == 1) {
                finish();
            } else {
                setupBackView();
            }
        }
    }

    /**
     * Resets the listing to the storage roots. Each root entry uses its full path as both path and
     * name, with zero date and size.
     */
    public void populateRecyclerViewValuesFirstTime() {
        pdfFileModelList = new ArrayList<>();
        pdfFileModel = new PdfFileModel(
                AppConstants.INTERNAL_STOREAGE_ROOT_PATH,
                AppConstants.INTERNAL_STOREAGE_ROOT_PATH, 0l,
                0L);
        pdfFileModelList.add(pdfFileModel);


        String extPath = PdfFileUtils.getExternalStoragePath();
        if (extPath != null) {
            pdfFileModel = new PdfFileModel(extPath, extPath, 0l, 0L);
            pdfFileModelList.add(pdfFileModel);
        }

        // pdfFileModel is the last root added, so the label shows the external path when one
        // exists, else the internal root.
        binding.path.setText(pdfFileModel.getFilename());
        setAdapter();

    }


    /**
     * Gives the current list to the adapter and shows centerlayout only when the list has no rows.
     */
    private void setAdapter() {
        if (pdfFileModelList != null) {
            fileAdapter.setListContent(pdfFileModelList);
            binding.pdfview.setAdapter(fileAdapter);
        }

        if (pdfFileModelList.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }

    // Lists sub-folders and PDF files of the given folder
    public void populateRecyclerViewValues(final String fileName) {
        // Reset before listing so a PDF in the previous folder cannot keep the next button
        // visible.
        visible = false;

        // runOnUiThread makes the file scan and the view updates happen on the main thread,
        // whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pdfFileModelList = new ArrayList<>();
                File file = new File(fileName);
                // listFiles returns null for an unreadable or absent folder; then no rows are
                // added, imgNext keeps its state and centerlayout shows.
                File[] filelist = file.listFiles();
                if (filelist != null) {
                    for (int i = 0; i < filelist.length; i++) {
                        if (filelist[i].isDirectory()) {
                            // Folders get size 0 and their own name as label; rows keep the order
                            // listFiles returns.
                            pdfFileModel = new PdfFileModel(filelist[i].getPath(), filelist[i].getName(), filelist[i].lastModified(), 0l);
                            pdfFileModelList.add(pdfFileModel);
                        }
                        // Only the exact endings .pdf and .PDF match, so a file named report.Pdf
                        // is not listed.
                        if (filelist[i].isFile() && (filelist[i].getName().endsWith(".pdf") || filelist[i].getName().endsWith(".PDF"))) {
                            visible = true;
                            pdfFileModel = new PdfFileModel(filelist[i].getPath(), filelist[i].getName(), filelist[i].lastModified(), filelist[i].length());
                            if (TOOL_CONSTANS == AppConstants.MERGE) {
                                // Marks the row as already chosen when an equal model is in
                                // mergelist, which depends on PdfFileModel equality.
                                if (mergelist.contains(pdfFileModel)) {
                                    pdfFileModel.setSelected(true);
                                }
                            }
                            pdfFileModelList.add(pdfFileModel);
                        }
                    }
                    if (visible && TOOL_CONSTANS == AppConstants.MERGE) {
                        binding.imgNext.setVisibility(View.VISIBLE);

                    } else {
                        binding.imgNext.setVisibility(View.GONE);

                    }
                }
                setAdapter();

            }
        });
    }

    /**
     * When the adapter's goBack returns true, the whole task is sent to the background instead of
     * finishing. Clearing mergelist afterwards means leaving a folder drops every merge selection.
     */
    void setupBackView() {
        if (fileAdapter.goBack()) {
            moveTaskToBack(true);
        }
        mergelist.clear();
    }

    @Override
    public void onDatagetListener(List<PdfFileModel> pdfFileList) {
    }

    /**
     * The TOOL_CONSTANS parameter shadows the field and alone decides the branch.
     */
    @Override
    public void onPdfPickerOperation(PdfFileModel pdfFileModel, int TOOL_CONSTANS) {

        if (TOOL_CONSTANS == AppConstants.MERGE) {

            setMergeList(pdfFileModel);
        } else {
            setOtherIntent(pdfFileModel, TOOL_CONSTANS);
        }
    }

    /**
     * Holds only the last document checked in setMergeList.
     */
    PDDocument document;

    /**
     * Only reports an encrypted file, and a file that fails to load gets the same message. The
     * loaded document is closed once checked.
     */
    public void setMergeList(PdfFileModel pdfFileModel) {
        try {
            document = PDDocument.load(new File(pdfFileModel.getFilepath()));
            boolean isEncrypted = document.isEncrypted();
            document.close();

            if (isEncrypted) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();

            }
        } catch (IOException e) {
            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Turns a tool result into this screen's own result with code 2001 and finishes. Example: a
     * SPLIT result with GeneratedPdf true forwards both FilePath and FilePath2, PDF_TO_IMAGE
     * forwards only the flag and tool, and other tools forward FilePath.
     */
    public void generatePdfCode(Intent data) {
        if (data != null) {
            // This local TOOL_CONSTANS is read from the result, not from the field.
            int TOOL_CONSTANS = data.getIntExtra(AppConstants.TOOL_CONSTANS, 0);
            if (TOOL_CONSTANS == AppConstants.SPLIT) {
                if (data.getBooleanExtra("GeneratedPdf", false)) {
                    Intent i = new Intent();
                    i.putExtra(AppConstants.TOOL_CONSTANS, data.getIntExtra(AppConstants.TOOL_CONSTANS, 0));
                    i.putExtra("GeneratedPdf", true);
                    i.putExtra("FilePath", data.getStringExtra("FilePath"));
                    i.putExtra("FilePath2", data.getStringExtra("FilePath2"));
                    setResult(2001, i);
                    finish();
                }
            } else if (TOOL_CONSTANS == AppConstants.PDF_TO_IMAGE) {
                if (data.getBooleanExtra("GeneratedPdf", false)) {
                    Intent i = new Intent();
                    i.putExtra("GeneratedPdf", true);
                    i.putExtra(AppConstants.TOOL_CONSTANS, data.getIntExtra(AppConstants.TOOL_CONSTANS, 0));

                    setResult(2001, i);
                    finish();
                }
            } else {
                if (data.getBooleanExtra("GeneratedPdf", false)) {
                    Intent i = new Intent();
                    i.putExtra(AppConstants.TOOL_CONSTANS, data.getIntExtra(AppConstants.TOOL_CONSTANS, 0));

                    i.putExtra("GeneratedPdf", true);
                    i.putExtra("FilePath", data.getStringExtra("FilePath"));
                    setResult(2001, i);
                    finish();
                } else if (TOOL_CONSTANS == AppConstants.MERGE) {

                    ArrayList<PdfFileModel> mergelist = data.getParcelableArrayListExtra("MergeList");
                    if (mergelist != null) {
                        // Clearing and refilling keeps the same list instance instead of replacing
                        // the field; the listing then redraws its check marks.
                        this.mergelist.clear();
                        this.mergelist.addAll(mergelist);
                        fileAdapter.notifyDataSetChanged();


                    }


                }
            }
        }
    }

    /**
     * Asks for an output folder name and image format, then starts PdfToImage.
     */
    private void callPdfToImageSaveDialog(PdfFileModel pdfFileModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogPdfToImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pdf_to_image, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // The animation is set on the window attributes before show so it applies when the dialog
        // opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        // Clears the default dialog background once the window is shown.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.logo.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_to_image));

        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A name that is blank after trimming is refused with a toast.
                if (!binding.name.getText().toString().trim().isEmpty()) {
                    // JPG is the default; only the png radio button selects PNG.
                    final boolean jpg = binding.outputformate.getCheckedRadioButtonId() != R.id.png;
                    // Above Android 10 the name is first checked through FolderCreation; if that
                    // passes, the plain File check below still runs.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_PDF_TO_IMAGE, binding.name.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(FolderCreation.PATH_PDF_TO_IMAGE() + "/" + binding.name.getText().toString());
                        if (!file.exists()) {
                            Intent i = new Intent(FileManagerActivity.this, PdfToImage.class);
                            i.putExtra("pdfToImageModel", new PdftoImageModel(pdfFileModel.getFilepath(), file.getPath(), jpg, binding.name.getText().toString().trim()));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Any returned data opens the viewer and finishes this screen; a
                            // result without data leaves the user here.
                            activityLauncher.launch(i, result -> {
                                if (result != null) {
                                    if (result.getData() != null) {
                                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                                        finish();
                                    }
                                }

                            });

                            // The dialog closes once conversion starts; an existing name keeps it
                            // open for another try.
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context, "File name not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


   /**
    * Dispatches every non-merge tool, each branch sending the picked model as "PdfFileModel".
    * DeletePage serves both delete and extract, told apart by the DeletePage flag, and
    * Lock_UnLockPdf serves lock and unlock through LockPage. A tool value matching no branch only
    * closes the tool-choice screen.
    */
   public void setOtherIntent(PdfFileModel pdfFileModel, int TOOL_CONSTANS) {
        if (PdfOperationActivity.pdfOperationActivity != null) {
            PdfOperationActivity.pdfOperationActivity.finish();
        }


        if (TOOL_CONSTANS == AppConstants.SPLIT) {
            Intent i = new Intent(this, SplitPdf.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A result carrying data opens GeneratedPdfViewActivity and finishes this screen;
            // every branch below follows this pattern.
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });

        } else if (TOOL_CONSTANS == AppConstants.DELETE_PAGE) {
            Intent i = new Intent(this, DeletePage.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.putExtra("DeletePage", true);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });
        } else if (TOOL_CONSTANS == AppConstants.EXTRACT_PAGE) {
            Intent i = new Intent(this, DeletePage.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.putExtra("DeletePage", false);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });
        } else if (TOOL_CONSTANS == AppConstants.LOCK) {

            Intent i = new Intent(this, Lock_UnLockPdf.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.putExtra("LockPage", true);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });
        } else if (TOOL_CONSTANS == AppConstants.UNLOCK) {
            Intent i = new Intent(this, Lock_UnLockPdf.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.putExtra("LockPage", false);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });

        } else if (TOOL_CONSTANS == AppConstants.ROTATE) {
            Intent i = new Intent(this, RotateActivity.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });

        } else if (TOOL_CONSTANS == AppConstants.ADD_WATERMARK) {
            Intent i = new Intent(this, WatermarkPdf.class);
            i.putExtra("PdfFileModel", pdfFileModel);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(i, result -> {
                if (result != null) {
                    if (result.getData() != null) {
                        startActivity(new Intent(FileManagerActivity.this, GeneratedPdfViewActivity.class));
                        finish();
                    }
                }

            });

        } else if (TOOL_CONSTANS == AppConstants.PDF_TO_IMAGE) {
            try {
                // Encrypted files are refused before the name dialog opens, and a load failure
                // gets the same password message.
                boolean isEncrypted = PDDocument.load(new File(pdfFileModel.getFilepath())).isEncrypted();
                if (isEncrypted) {
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                } else {
                    callPdfToImageSaveDialog(pdfFileModel);
                }
            } catch (IOException e) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }


}
