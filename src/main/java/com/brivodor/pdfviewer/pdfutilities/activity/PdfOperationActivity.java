/*
 * Lets the user pick PDF files for one tool, chosen by the TOOL_CONSTANS int extra, and hands the
 * pick to that tool's own activity. The tool's outcome is then forwarded to this activity's caller
 * with result code 2001, and this activity finishes. A PdfPickerFragment built from a copy of
 * MainActivity.pdfFileModelList fills the main frame, and the system document picker supplies
 * further files, which are first copied into the cache directory. For merging, picks collect in
 * mergelist and go to MergePDFActivity. mergePdf and the inner creatingPDF class merge
 * filePathArrayList on an RxJava io thread, and the shared isCanceled flag and the
 * CompositeDisposable tie the progress dialog's cancel to that background work.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.baseClass.OnFragmentInteractionListener;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfOperationBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPdfToImageBinding;
import com.brivodor.pdfviewer.pdfutilities.fragment.PdfPickerFragment;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfOperationActivity extends BaseActivityBinding implements OnFragmentInteractionListener, PdfDataGetListener {

    /**
     * Static, so it refers to the last instance whose setToolbar ran.
     */
    public static PdfOperationActivity pdfOperationActivity;
    /**
     * Files chosen for merging, in pick order. initMethods creates it as an ArrayList, and it must
     * stay one because the next-arrow handler casts it to ArrayList to put it in the intent. Each
     * change here is followed by notifyDataSetChanged on the picker fragment's adapter.
     */
    public List<PdfFileModel> mergelist;
    /**
     * Tool id read from the launching intent in initMethods, 0 when the extra is absent. It
     * decides multi-select in the document picker, what happens to picked files and how the
     * toolbar back card behaves.
     */
    public int TOOL_CONSTANS = 0;
    /**
     * Paths merged by creatingPDF, in this order. Its size also sets the progress bar's maximum
     * and the "n/total" text.
     */
    public ArrayList<String> filePathArrayList = new ArrayList<>();
    ActivityPdfOperationBinding binding;
    /**
     * Last document opened by setMergeList for its encryption check; it is closed again right
     * after.
     */
    PDDocument document;
    FragmentManager fm;
    Fragment activeFragment;
    PdfPickerFragment pdfPickerFragment;
    DialogUtils dialogUtils;
    /**
     * Target of mergePdf's merge: the typed name plus ".pdf" under FolderCreation.PATH_MERGE().
     */
    File mergedFile;
    creatingPDF creatingpdf;
    /**
     * Shared by the progress dialog's cancel on the main thread, the delayed start, the io-thread
     * merge and the result handlers. It is also read when a MergePDFActivity result is forwarded.
     */
    boolean isCanceled = false;
    /**
     * Holds the same path as mergedFile while a merge runs; the cancel branch in the loop deletes
     * through it.
     */
    File outputFile;
    /**
     * Holds the merge subscription. It is cleared on cancel, after which it can still take new
     * subscriptions, and disposed in onDestroy, after which it can take none.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Copy of MainActivity.pdfFileModelList made in initMethods and given to the picker fragment.
     * mergePdf's at-least-two check and its progress count read this list's size.
     */
    List<PdfFileModel> pdfFileModelList;
    /**
     * True while the search field replaces the title; reset flips it.
     */
    boolean filterBool = false;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after super has filled it, so a recreated activity gets no saved
        // view or fragment state back from it.
        outState.clear();
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_operation);
        // The ad goes into views of the binding, so the content view must be set first.
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void setToolbar() {
        // In MERGE with files selected, the back card only clears the selection, restores the
        // launch title and hides the next arrow. A second press, with the list now empty, leaves
        // the screen. Every other tool goes straight back.
        binding.toolbarSplit.cardBack.setOnClickListener(v -> {
            if (TOOL_CONSTANS == AppConstants.MERGE) {
                if (!mergelist.isEmpty()) {
                    binding.toolbarSplit.title.setText(getIntent().getStringExtra("Title"));
                    binding.toolbarSplit.imgNext.setVisibility(View.GONE);
                    mergelist.clear();
                    pdfPickerFragment.pdfFileAdapter.notifyDataSetChanged();
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.toolbarSplit.searchBtn.setVisibility(View.VISIBLE);
        pdfOperationActivity = this;
        binding.toolbarSplit.title.setText(getIntent().getStringExtra("Title"));
        // The search button toggles between the title and the search field; see reset.
        binding.toolbarSplit.searchBtn.setOnClickListener(v -> reset());
    }

    @Override
    protected void setOnClicks() {
        // The next arrow, made visible by setToolbarTitle when files are selected, passes the
        // selection to MergePDFActivity. When that activity returns data, its "FilePath" goes to
        // this activity's caller with MERGE and result code 2001, and this activity finishes.
        // GeneratedPdf is true unless isCanceled is set. With no data returned, the user stays
        // here and the selection is kept.
        binding.toolbarSplit.imgNext.setOnClickListener(view -> {
            Intent intent = new Intent(this, MergePDFActivity.class);
            intent.putParcelableArrayListExtra("mergelist", (ArrayList<? extends Parcelable>) mergelist);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                if (data != null) {
                    String generatedFilePath = data.getStringExtra("FilePath");
                    Intent resultIntent = new Intent();
                    if (isCanceled){
                        resultIntent.putExtra("GeneratedPdf", false);
                    }else {
                        resultIntent.putExtra("GeneratedPdf", true);
                    }
                    resultIntent.putExtra("FilePath", generatedFilePath);
                    resultIntent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE);
                    setResult(2001, resultIntent);
                    finish();
                }


            });
        });

        binding.cardFileManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file manager gets the current tool id under "toolsConstant" and is started
                // without a result callback.
                Intent intent = new Intent(PdfOperationActivity.this, FileManagerActivity.class);
                intent.putExtra("toolsConstant", TOOL_CONSTANS);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows fragment and hides the current one in a single transaction, and does nothing if
     * fragment is already active. activeFragment must already be set, which setupTablayout does.
     */
    public void showFragments(Fragment fragment) {
        if (!activeFragment.equals(fragment)) {
            fm.beginTransaction().show(fragment).
                    hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }

    @Override
    protected void initMethods() {
        pdfFileModelList = new ArrayList<>();
        // A new list is filled so that changes to this list leave MainActivity's list alone; the
        // model objects themselves are shared.
        pdfFileModelList.addAll(MainActivity.pdfFileModelList);
        TOOL_CONSTANS = getIntent().getIntExtra(AppConstants.TOOL_CONSTANS, 0);
        mergelist = new ArrayList<>();

        // Runs last, after pdfFileModelList is filled, because the fragment is built from that
        // list.
        setupTablayout();
    }

    @Override
    public void onClick(View view) {
        // "document" allows picking several files only for MERGE. "document1" always allows
        // several.
        if (view.getId() == R.id.document) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (TOOL_CONSTANS == AppConstants.MERGE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            } else {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            }
            // Only a result that carries data is handled; a cancelled picker returns none, and
            // nothing happens.
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                if (data != null) {
                    getBackDocumentResult(data);
                }

            });


        } else if (view.getId() == R.id.document1) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                if (data != null) {
                    getBackDocumentResult(data);
                }

            });
        }
    }

    /**
     * Turns a document-picker result into PdfFileModel cache copies and routes them by tool. A
     * multi-pick arrives as ClipData and a single pick as getData(). In MERGE every pick is
     * checked and added through setMergeList. For any other tool the loop keeps overwriting
     * pdfFileModel, so only the last pick is used: picking a.pdf, b.pdf and c.pdf for SPLIT opens
     * SplitPdf with c.pdf only.
     */
    public void getBackDocumentResult(Intent result) {
        if (result != null) {
            PdfFileModel pdfFileModel = new PdfFileModel();
            if (result.getClipData() != null) {
                for (int count = 0; count < result.getClipData().getItemCount(); count++) {
                    pdfFileModel = getPickedFile(result.getClipData().getItemAt(count).getUri());
                    if (TOOL_CONSTANS == AppConstants.MERGE) {
                        setMergeList(pdfFileModel);
                    }
                }
            } else if (result != null) {
                pdfFileModel = getPickedFile(result.getData());
                if (TOOL_CONSTANS == AppConstants.MERGE) {
                    setMergeList(pdfFileModel);
                }
            }


            // PDF to image is handled here rather than through setOtherIntent. The copy is opened
            // so that encrypted files are rejected before the save dialog appears, and any load
            // failure shows the same password message.
            if (TOOL_CONSTANS == AppConstants.PDF_TO_IMAGE) {

                try {
                    if (PDDocument.load(new File(pdfFileModel.getFilepath())).isEncrypted()) {

                        Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();

                    } else {
                        callPdfToImageSaveDialog(pdfFileModel);

                    }

                } catch (IOException e) {
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }


            } else if (TOOL_CONSTANS == AppConstants.MERGE) {
                // The picks were already added in the loop above, so only the title and next arrow
                // need updating.
                setToolbarTitle();
            } else if (TOOL_CONSTANS == AppConstants.SPLIT) {
                // Split and every tool below open their own activity through setOtherIntent.
                setOtherIntent(pdfFileModel, AppConstants.SPLIT);
            } else if (TOOL_CONSTANS == AppConstants.DELETE_PAGE) {
                setOtherIntent(pdfFileModel, AppConstants.DELETE_PAGE);
            } else if (TOOL_CONSTANS == AppConstants.EXTRACT_PAGE) {
                setOtherIntent(pdfFileModel, AppConstants.EXTRACT_PAGE);
            } else if (TOOL_CONSTANS == AppConstants.LOCK) {
                setOtherIntent(pdfFileModel, AppConstants.LOCK);
            } else if (TOOL_CONSTANS == AppConstants.UNLOCK) {
                setOtherIntent(pdfFileModel, AppConstants.UNLOCK);
            } else if (TOOL_CONSTANS == AppConstants.ROTATE) {
                setOtherIntent(pdfFileModel, AppConstants.ROTATE);
            } else if (TOOL_CONSTANS == AppConstants.ADD_WATERMARK) {
                setOtherIntent(pdfFileModel, AppConstants.ADD_WATERMARK);
            }
        }
    }

    /**
     * The tools open their input as a file, so the picked document is copied into the cache and
     * the copy is handed on.
     */
    private PdfFileModel getPickedFile(Uri uri) {
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
        // The cache copy is named after the document's display name, so a later pick with the same
        // name overwrites an earlier copy.
        File file = new File(getCacheDir(), documentFile.getName());
        // Try-with-resources closes both streams. On an IOException only the trace is printed, and
        // the model is still returned, pointing at whatever reached the cache file.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            IOUtils.copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The modified time and length come from the document provider, not from the cache copy.
        return new PdfFileModel(file.getPath(), documentFile.getName(), documentFile.lastModified(), documentFile.length());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Calls this class's onBackPressed, which logs and then does the default back, before the
        // default up handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    private void setupTablayout() {
        // The fragment gets the application context and this screen's copy of the file list.
        pdfPickerFragment = PdfPickerFragment.newInstance(getApplicationContext(), pdfFileModelList);


        fm = getSupportFragmentManager();
        // The fragment is added under tag "1" and made active, and showFragments relies on
        // activeFragment being set here.
        fm.beginTransaction().
                add(R.id.Frm_main, pdfPickerFragment, "1").show(pdfPickerFragment).
                commit();
        activeFragment = pdfPickerFragment;
    }

    @Override
    public void onPdfPickerOperation(PdfFileModel pdfFileModel, int pStatusCode) {

    }

    /**
     * Adds a file to the merge selection only if PDFBox can open it without a password. An
     * encrypted file, or any file that fails to load, shows "File is password protected !" and is
     * left out. There is no duplicate check, so picking the same document twice lists it twice.
     * getBackDocumentResult updates the title afterwards through setToolbarTitle.
     */
    public void setMergeList(PdfFileModel pdfFileModel) {

        try {
            document = PDDocument.load(new File(pdfFileModel.getFilepath()));

            if (document.isEncrypted()) {

                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();

            } else {

                mergelist.add(pdfFileModel);
                pdfPickerFragment.pdfFileAdapter.notifyDataSetChanged();
            }
            // The document is opened only for the check, so it is closed whether or not the file
            // was added.
            document.close();

        } catch (IOException e) {
            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Opens the activity for tool with the picked file under "PdfFileModel" and hands its result
     * to generatePdfCode. DeletePage serves both delete and extract, told apart by the
     * "DeletePage" boolean, and Lock_UnLockPdf serves lock and unlock through "LockPage". Every
     * launch sets FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void setOtherIntent(PdfFileModel pdfFileModel, int tool){
        if (tool == AppConstants.SPLIT) {
            Intent intent = new Intent(this, SplitPdf.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        }else if (tool == AppConstants.DELETE_PAGE) {
            Intent intent = new Intent(this, DeletePage.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.putExtra("DeletePage", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        }else if (tool == AppConstants.EXTRACT_PAGE) {
            Intent intent = new Intent(this, DeletePage.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.putExtra("DeletePage", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        } else if (tool == AppConstants.LOCK) {

            Intent intent = new Intent(this, Lock_UnLockPdf.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.putExtra("LockPage", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });

        } else if (tool == AppConstants.UNLOCK) {
            Intent intent = new Intent(this, Lock_UnLockPdf.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.putExtra("LockPage", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        } else if (tool == AppConstants.ROTATE) {
            Intent intent = new Intent(this, RotateActivity.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        } else if (tool == AppConstants.ADD_WATERMARK) {
            Intent intent = new Intent(this, WatermarkPdf.class);
            intent.putExtra("PdfFileModel", pdfFileModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {

                Intent data = result.getData();
                generatePdfCode(data);

            });
        }else if (tool == AppConstants.PDF_TO_IMAGE) {
            // Repeats getBackDocumentResult's check: encrypted or unloadable files get the
            // password message, and any other file opens the save dialog.
            try {
                if (PDDocument.load(new File(pdfFileModel.getFilepath())).isEncrypted()) {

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

    /**
     * Forwards a tool activity's result to this activity's caller with result code 2001, then
     * finishes. The tool id is read from the returned intent, not from TOOL_CONSTANS, and a
     * missing id reads as 0 and takes the general branch. SPLIT passes two paths, FilePath and
     * FilePath2; PDF_TO_IMAGE passes no path; the rest pass one. A null intent, or a result
     * without GeneratedPdf true, keeps this screen open.
     */
    public void generatePdfCode(Intent intent) {
        if (intent != null) {
            int toolConstant = intent.getIntExtra(AppConstants.TOOL_CONSTANS, 0);
            if (toolConstant == AppConstants.SPLIT) {
                if (intent.getBooleanExtra("GeneratedPdf", false)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(AppConstants.TOOL_CONSTANS, intent.getIntExtra(AppConstants.TOOL_CONSTANS, 0));
                    intent2.putExtra("GeneratedPdf", true);
                    intent2.putExtra("FilePath", intent.getStringExtra("FilePath"));
                    intent2.putExtra("FilePath2", intent.getStringExtra("FilePath2"));
                    setResult(2001, intent2);
                    finish();
                }
            } else if (toolConstant == AppConstants.PDF_TO_IMAGE) {
                if (intent.getBooleanExtra("GeneratedPdf", false)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("GeneratedPdf", true);
                    intent2.putExtra(AppConstants.TOOL_CONSTANS, intent.getIntExtra(AppConstants.TOOL_CONSTANS, 0));
                    setResult(2001, intent2);
                    finish();
                }
            } else {
                if (intent.getBooleanExtra("GeneratedPdf", false)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(AppConstants.TOOL_CONSTANS, intent.getIntExtra(AppConstants.TOOL_CONSTANS, 0));
                    intent2.putExtra("GeneratedPdf", true);
                    intent2.putExtra("FilePath", intent.getStringExtra("FilePath"));
                    setResult(2001, intent2);
                    finish();
                } else {
                    // With nothing generated, MERGE is the one case that still acts: the returned
                    // "MergeList" replaces the current selection, and the adapter is refreshed.
                    if (toolConstant == AppConstants.MERGE) {
                        ArrayList<PdfFileModel> mergeList = intent.getParcelableArrayListExtra("MergeList");
                        if (mergeList != null) {
                            mergelist.clear();
                            mergelist.addAll(mergeList);
                            pdfPickerFragment.pdfFileAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMergeOpeation() {
    }

    /**
     * Asks for an output folder name and an image format, then starts PdfToImage with a
     * PdftoImageModel holding the source path, the folder path, the format flag and the trimmed
     * name. Its result goes to generatePdfCode.
     */
    private void callPdfToImageSaveDialog(PdfFileModel pdfFileModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogPdfToImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pdf_to_image, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.logo.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_to_image));
        binding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or blank name is refused with a toast, and the dialog stays open.
                if (!binding.name.getText().toString().trim().isEmpty()) {

                    // JPEG is the default: any selection other than the png button, including
                    // none, gives jpg = true.
                    boolean jpg = binding.outputformate.getCheckedRadioButtonId() != R.id.png;
                    // Above Android 10 (API 29), FolderCreation's own check runs first. If it
                    // passes, the folder path is then checked with File.exists, and a hit on
                    // either shows "File name already exists".
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_PDF_TO_IMAGE, binding.name.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        // The folder path uses the name untrimmed, while the model gets the
                        // trimmed name: typing " scans " gives the folder " scans " but the name
                        // "scans".
                        File outputFolder = new File(FolderCreation.PATH_PDF_TO_IMAGE() + "/" + binding.name.getText().toString());
                        if (!outputFolder.exists()) {
                            Intent intent = new Intent(PdfOperationActivity.this, PdfToImage.class);
                            intent.putExtra("pdfToImageModel", new PdftoImageModel(pdfFileModel.getFilepath(), outputFolder.getPath(), jpg, binding.name.getText().toString().trim()));

                            activityLauncher.launch(intent, result -> {
                                Intent data = result.getData();
                                generatePdfCode(data);
                            });
                            // The dialog closes right after the launch; the PdfToImage result
                            // arrives later through the callback.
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
     * Merges filePathArrayList into a new file in the merge folder, driven by two DialogUtils
     * dialogs in turn. The save dialog asks for a name and refuses names that already exist. On an
     * accepted name, the save dialog is replaced by a cancelable progress dialog, and creatingPDF
     * starts 4000 ms later on the main looper. The gate reads pdfFileModelList's size: with 0 or 1
     * entries, only the "at least 2" toast is shown.
     */
    public void mergePdf(){
        if (pdfFileModelList.size() > 1) {

            dialogUtils = new DialogUtils(PdfOperationActivity.this, true, new DialogUtils.SaveListenere() {
                @Override
                public void onSaveClickListener(String filename, String password, boolean isPasswoedEnable) {

                    // Above Android 10 (API 29) FolderCreation is asked first. Then the path made
                    // of PATH_MERGE(), a slash, the name and ".pdf" is checked, so "report" checks
                    // report.pdf in that folder.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_MERGE, filename)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else if (new File(FolderCreation.PATH_MERGE() + "/" + filename + ".pdf").exists()) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        dialogUtils.dismissProgressDialog();
                        // mergedFile is a field, so creatingPDF and its result handlers can reach
                        // it.
                        mergedFile = new File(FolderCreation.PATH_MERGE() + "/" + filename + ".pdf");

                        if (!mergedFile.exists()) {
                            dialogUtils.dismissProgressDialog();
                            isCanceled = false;
                            // Start merging after a short delay so the progress dialog is shown first
                            final Handler handler = new Handler(getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs after dialogUtils has been replaced with the
                                    // progress dialog below. So creatingPDF reads progressBar and
                                    // progressText from the progress dialog, not from the save
                                    // dialog. A cancel during the delay starts nothing.
                                    if (!isCanceled)
                                        creatingpdf = new creatingPDF(filename, password, isPasswoedEnable);
                                }
                            }, 4000);
                        } else {
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_LONG).show();
                        }

                        // The progress dialog replaces the save dialog in dialogUtils. Cancelling
                        // it sets isCanceled and clears every pending subscription, so the merge
                        // result callback no longer runs; a later merge can still be started.
                        dialogUtils = new DialogUtils(PdfOperationActivity.this, new ProgressListener() {
                            @Override
                            public void onProgressCancled() {
                                isCanceled = true;
                                disposable.clear();
                            }

                            @Override
                            public void onProgrssListener() {
                            }
                        }, pdfFileModelList.size());
                        // creatingPDF later sets this dialog's bar maximum to filePathArrayList's
                        // size, while the count given here is pdfFileModelList's size.
                        dialogUtils.onProgressDialog(false);
                    }

                }
            });
            // The save dialog opens first, and everything above runs from its save callback.
            dialogUtils.onSaveDialog();
        } else {
            Toast.makeText(getApplicationContext(), "Please Select at least 2 Files", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creating an instance starts the merge straight away, and the constructor is the only entry
     * point. It writes every path in filePathArrayList into mergedFile.
     */
    public class creatingPDF {


        String filename;
        String password;
        boolean isPasswordEnbled;

        public creatingPDF(String filename, String password, boolean isPasswordEnbled) {

            this.filename = filename;
            this.password = password;
            this.isPasswordEnbled = isPasswordEnbled;
            isCanceled = false;
            // dialogUtils is by now the progress dialog from mergePdf, and its bar maximum becomes
            // the number of paths.
            dialogUtils.progressBar.setMax(filePathArrayList.size());
            // The whole merge runs on the io scheduler and the result is delivered on the main
            // thread. The callable returns "Successful" once merging finishes, false if a cancel
            // was requested before the merge was written, and null if an exception escaped, which
            // RxJava hands to the error consumer.
            disposable.add(Observable.fromCallable(() -> {
                try {

                    if (!isCanceled) {
                        PDFMergerUtility pdfmerger = new PDFMergerUtility();

                        pdfmerger.setDestinationFileName(mergedFile.getAbsolutePath());
                        // outputFile names the same output file, so the cancel branch inside the loop can
                        // delete a partly written result.
                        outputFile = new File(mergedFile.getAbsolutePath());
                        pdfmerger.mergeDocuments(null);

                        // Add each selected file as a merge source
                        for (int a = 0; a < filePathArrayList.size(); a++) {
                            // The counter text tracks sources queued, not pages merged. With 3
                            // paths it shows "1/3", "2/3" and "3/3" while addSource runs, and the
                            // real copying starts only after the loop. finalA is an effectively
                            // final copy of a so the Runnable can use it.
                            final int finalA = a;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialogUtils.progressText.setText((finalA + 1) + "/" + filePathArrayList.size());
                                }
                            });

                            // isCanceled is checked before each source is added. On a cancel the
                            // flag is reset, the output file is removed and the callable returns
                            // before anything is written.
                            if (!isCanceled) {
                                try {
                                    // A path that can't be added is logged and left out, and the
                                    // loop carries on with the next one.
                                    pdfmerger.addSource(filePathArrayList.get(a));
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                isCanceled = false;
                                if (outputFile.exists()) {
                                    outputFile.delete();
                                }
                                return false;
                            }
                        }

                        try {
                            // All sources are merged and written here, buffered in main memory
                            // only rather than in temporary files.
                            pdfmerger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
                        } catch (IOException ex) {
                            // A failed merge goes on to the outer catch.
                            ex.printStackTrace();
                            throw ex;
                        }
                        return "Successful";
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("TAG", "creatingPDF: " + e.getMessage());
                    return null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                if (value == null) {

                    File file = new File(mergedFile.getAbsolutePath());
                    if (file.exists()) {
                        file.delete();
                    }

                    Toast.makeText(getApplicationContext(), "Error When Creating or passWord protected pdf File", Toast.LENGTH_SHORT).show();

                } else {
                    // A non-null value ends the screen: the merged path and MERGE go to the caller
                    // with result code 2001. GeneratedPdf is false only if isCanceled is set at
                    // this point.
                    Intent intent = new Intent();
                    if (isCanceled) {
                        intent.putExtra("GeneratedPdf", false);
                    } else {
                        intent.putExtra("GeneratedPdf", true);
                    }
                    intent.putExtra("FilePath", mergedFile.getAbsolutePath());
                    intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE);
                    setResult(2001, intent);
                    finish();
                }
                dialogUtils.dismissProgressDialog();


            }, throwable -> {
                // The null from the outer catch arrives here as an error.
                File file = new File(mergedFile.getAbsolutePath());
                // Any partly written output is deleted before the error toast is shown and the
                // progress dialog is closed.
                if (file.exists()) {
                    file.delete();
                }
                Toast.makeText(getApplicationContext(), "Error When Creating or passWord protected pdf File", Toast.LENGTH_SHORT).show();
                dialogUtils.dismissProgressDialog();
            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a merge still running on the io thread from delivering its result to a
        // destroyed activity. After this, the composite accepts no further subscriptions.
        if (disposable != null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDatagetListener(List<PdfFileModel> pdfFileModelList) {

    }

    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: Called..");
        super.onBackPressed();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Keeps the toolbar in step with mergelist: with 2 files the title reads "2 selected" and the
     * next arrow shows; with none it reads "Merge PDF" and the arrow hides.
     */
    public void setToolbarTitle() {
        if (!mergelist.isEmpty()) {
            binding.toolbarSplit.title.setText(mergelist.size() + " selected");
            binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarSplit.title.setText("Merge PDF");
            binding.toolbarSplit.imgNext.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles search mode. Turning it on shows the search field in place of the title and swaps
     * the icon to a close cross; turning it off restores the title and the magnifier. search then
     * applies the new mode.
     */
    private void reset() {
        filterBool = !filterBool;
        binding.toolbarSplit.searchEdtTV.setVisibility(filterBool ? View.VISIBLE : View.GONE);
        binding.toolbarSplit.title.setVisibility(filterBool ? View.GONE : View.VISIBLE);
        binding.toolbarSplit.searchBtn.setImageResource(filterBool ? R.drawable.admob_close_button_white_cross : R.drawable.ic_magnifier);
        search();
    }

    /**
     * Turning search off passes "" to the fragment's filter. Turning it on registers a new watcher
     * that passes the field's whole text to filter after each edit. Each switch-on adds another
     * watcher, and earlier ones stay registered.
     */
    private void search() {
        if (!filterBool) {
            pdfPickerFragment.filter("");
        } else {
            binding.toolbarSplit.searchEdtTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    pdfPickerFragment.filter(text);
                }
            });
        }
    }
}
