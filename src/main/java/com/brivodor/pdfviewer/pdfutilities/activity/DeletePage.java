/*
 * Builds a new PDF from a chosen file, either without the pages the user lists (delete mode, the
 * default) or with only those pages (extract mode, set by the "DeletePage" intent extra). init
 * loads the document with PDFBox and records its page count. The toolbar's next button validates
 * the comma-separated page list. mainpulatepdf then asks for an output name and an optional
 * password, and callAsync shows progress and starts ManipulatePagesAsyntask. That task rebuilds
 * the document on an io thread, then on the main thread either shows a toast or returns the new
 * path with result code 2001 and finishes. The loaded document, isCanceled and resultMessage are
 * shared between UI callbacks and background work, and both subscriptions go into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityDeletePageBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.Utils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DeletePage extends BaseActivityBinding {
    ActivityDeletePageBinding binding;
    PdfFileModel pdfFileModel;
    DialogUtils dialogUtils;
    /**
     * Opened once in init and reused by the task. It is closed only after a successful save, so a
     * cancelled run can be retried against the same document.
     */
    PDDocument document;
    String filepath;
    /**
     * size is the page count from init, used by checkValidation. pageCount is read again by the
     * task. numofPage is filled only by PageNumber and passed to the progress dialog.
     */
    int size, pageCount, numofPage;
    ManipulatePagesAsyntask asyntask;
    PageNumber Pagenum;
    /**
     * isCanceled is set by the progress dialog's listener and checked by the delayed start and the
     * page loop. isDeletepage selects delete or extract and defaults to true when the extra is
     * absent.
     */
    boolean isCanceled = false, isDeletepage = true;
    /**
     * Written on the background thread and read again by the result handler on the main thread.
     */
    String resultMessage;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_page);
        AdConstants.loadBannerAd(DeletePage.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        init();
    }

    private void init() {
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        isDeletepage = getIntent().getBooleanExtra("DeletePage", true);
        binding.setModel(pdfFileModel);
        filepath = pdfFileModel.getFilepath();
        try {
            // A load failure and an encrypted document both end the activity with the same toast.
            // After a failed load size stays 0, which checkValidation treats like a one-page file.
            document = PDDocument.load(new File(filepath));
            size = document.getPages().getCount();
            if (document.isEncrypted()) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } catch (IOException e) {
            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
            this.finish();
            e.printStackTrace();

        }
        binding.txtPath.setText(filepath);
        binding.llPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.openFile(context, filepath);
            }
        });

    }

    /**
     * Checks each comma-separated entry against the page count from init. For a 5-page file "2,4"
     * passes, while "0,2" or "2,6" shows a toast and returns false. Entries are trimmed, but text
     * that is not a number makes parseInt throw, and the click handler's catch prints it with no
     * toast.
     */
    private boolean checkValidation(String data) {
        // A file of one page, or size 0 after a failed load, has nothing to remove or keep apart,
        // so nothing is parsed.
        if (size <= 1) {
            Toast.makeText(context, "File only contain one page", Toast.LENGTH_SHORT).show();
            return false;
        }
        String[] pages = data.split(",");
        for (String page : pages) {
            int n = Integer.parseInt(page.trim());
            if (n == 0) {
                Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                return false;
            } else if (n > size) {
                Toast.makeText(getApplicationContext(), "One or more page numbers are greater than the maximum size", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.cardBack.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
        // Only the title depends on the mode here; the page selection branches later, inside the
        // task.
        if (isDeletepage) {
            binding.toolbarSplit.title.setText(getResources().getString(R.string.ptools_deletePage));
        } else {
            binding.toolbarSplit.title.setText(getResources().getString(R.string.ptools_extractPage));
        }
        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty input is refused first. checkValidation runs before the format
                    // pattern, so a range error is reported even for text the pattern would
                    // reject.
                    if (binding.pageNoEdittext.getText().length() != 0) {
                        if (!checkValidation(binding.pageNoEdittext.getText().toString())) {
                            return;
                        }
                        // The pattern accepts digits separated by single commas with no spaces,
                        // such as "1,3,10"; "1, 3" and "1,,3" fail. isCanceled is reset here so
                        // that a run cancelled earlier does not stop the new one.
                        if (binding.pageNoEdittext.getText().toString().matches("^(?:[0-9]+,)*[0-9]+$")) {
                            isCanceled = false;
                            FolderCreation.CreateDirecory();
                            mainpulatepdf();
                        } else
                            Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                        // Set whenever validation passes, whether or not the format check
                        // succeeded.
                        Splash_activity.isRated = true;
                    } else
                        Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void mainpulatepdf() {
        // The save dialog supplies the file name, the password and whether protection was chosen.
        // callAsync runs only when no file of that name is found in the target folder.
        dialogUtils = new DialogUtils(this, true, new DialogUtils.SaveListenere() {
            @Override
            public void onSaveClickListener(String fname, String pass, boolean isPasswoedEnable) {
                if (isDeletepage) {
                    // Above SDK Q the FolderCreation lookup runs first. On every version a plain
                    // File check on the folder path plus fname plus ".pdf" follows, so both must
                    // find nothing before work starts.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                            && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_DELETE_PAGE, fname)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {

                        File f = new File(FolderCreation.PATH_DELETE_PAGE() + "/" + fname + ".pdf");
                        if (f.exists())
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        else
                            callAsync(fname, pass, isPasswoedEnable);
                    }
                } else {
                    // The same two checks, against the extract folder.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                            && FolderCreation.isFolderExists(context, FolderCreation.FOLDER_EXTRACT_PAGE, fname)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        File f = new File(FolderCreation.PATH_EXTRACT_PAGE() + "/" + fname + ".pdf");
                        if (f.exists())
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        else
                            callAsync(fname, pass, isPasswoedEnable);
                    }
                }
            }
        });
        dialogUtils.onSaveDialog();
    }

    /**
     * Replaces the save dialog with a progress dialog and starts the task: immediately for ad-free
     * users, otherwise after a 4000 ms delay.
     */
    private void callAsync(String fname, String pass, boolean isPasswoedEnable) {
        dialogUtils.dismissProgressDialog();
        try {
            // The task's result handler dismisses whichever DialogUtils this field holds when it
            // finishes, so the progress is shown on this instance.
            dialogUtils = new DialogUtils(this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    // Both callbacks set isCanceled, which the delayed start and the page loop
                    // check.
                    isCanceled = true;
                }

                @Override
                public void onProgressCancled() {
                    isCanceled = true;
                    // clear disposes the running subscription, so the result handler does not run
                    // and no toast or result follows. The page loop also stops at its next
                    // isCanceled check.
                    disposable.clear();
                }
            }, numofPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogUtils.onProgressDialog(false);
        // With a maximum of 100, the loop below leaves the bar at 97 before the task begins. The
        // task itself sets no further progress.
        dialogUtils.progressBar.setMax(100);
        if (AppPref.getIsAdfree(this)) {
            for (int i = 0; i < 98; i++)
                dialogUtils.setProgressBar(i);
            asyntask = new ManipulatePagesAsyntask(fname, pass, isPasswoedEnable);
        } else {
            // The delayed runnable checks isCanceled first, so a cancel during the 4000 ms wait
            // means the task is never created.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isCanceled)
                        return;
                    for (int i = 0; i < 98; i++)
                        dialogUtils.setProgressBar(i);
                    asyntask = new ManipulatePagesAsyntask(fname, pass, isPasswoedEnable);
                }
            }, 4000);

        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void setOnClicks() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Starts its work in the constructor. One Observable, added to the activity's disposable,
     * reads the page list, rebuilds the PDF on an io thread and reports back on the main thread.
     */
    public class ManipulatePagesAsyntask {
        String filename;
        String password;
        boolean isPasswordEnbled;
        /**
         * Kept as a field so the error paths can delete a partly written file.
         */
        File outputFile;
        /**
         * Zero-based index of the first entry beyond the page count, shown in the notfound toast.
         */
        int invalidpage;
        String[] PageNoList;
        boolean checkedPAge = true;

        public ManipulatePagesAsyntask(String filename, String password, boolean isPasswordEnable) {
            this.filename = filename;
            this.password = password;
            this.isPasswordEnbled = isPasswordEnable;
            // The same folder and name that the existence check in mainpulatepdf tested.
            if (isDeletepage)
                outputFile = new File(FolderCreation.PATH_DELETE_PAGE() + "/" + filename + ".pdf");
            else
                outputFile = new File(FolderCreation.PATH_EXTRACT_PAGE() + "/" + filename + ".pdf");

            disposable.add(Observable.fromCallable(() -> {
                        pageCount = document.getPages().getCount();
                        ArrayList pageList = new ArrayList();
                        // The list is read from the field when the task runs, so it holds whatever
                        // the field contains then. Without ad-free that is 4000 ms after the
                        // click.
                        PageNoList = binding.pageNoEdittext.getText().toString().split(",");
                        for (String pg : PageNoList) {
                            // Entries become zero-based indexes, so "2,4" gives [1, 3]. There is
                            // no trim here; the earlier pattern check is what keeps the entries
                            // parseable.
                            pageList.add(Integer.parseInt(pg) - 1);
                        }
                        for (int i = 0; i < pageList.size(); i++) {
                            // Stops at the first index above pageCount and clears checkedPAge,
                            // which sends the run to the notfound result.
                            if ((int) pageList.get(i) > pageCount) {
                                invalidpage = (int) pageList.get(i);
                                checkedPAge = false;
                                break;
                            }
                        }

                        if (pageCount <= 1)
                            resultMessage = "Nopages";

                        if (checkedPAge) {
                            PDDocument newDocument = new PDDocument();
                            // Source pages are walked in order. Extract mode therefore keeps the
                            // file's page order whatever order was typed ("4,2" yields pages 2
                            // then 4), and a number typed twice adds its page only once.
                            for (int i = 0; i < pageCount; ++i) {
                                if (isCanceled) {
                                    break;
                                } else {

                                    // Copy the page without its annotations
                                    COSDictionary srcDict = document.getPage(i).getCOSObject();

                                    // The copy takes the source page's entries, and removing
                                    // /Annots from it leaves annotations out of the output while
                                    // the source dictionary keeps them.
                                    COSDictionary dest = new COSDictionary(srcDict);
                                    dest.removeItem(COSName.ANNOTS);


                                    PDPage page = new PDPage(dest);
                                    // Delete mode keeps every page not listed; extract mode keeps
                                    // only the listed ones. For a 5-page file and "2,4", delete
                                    // keeps pages 1, 3 and 5, and extract keeps pages 2 and 4.
                                    if (isDeletepage) {
                                        if (!pageList.contains(i)) {
                                            newDocument.addPage(page);
                                        }
                                    } else {
                                        if (pageList.contains(i)) {
                                            newDocument.addPage(page);
                                        }

                                    }
                                }
                            }
                            // A cancel seen by the loop saves nothing.
                            if (!isCanceled) {
                                // The file is saved first, and Utils.protect is then applied to
                                // the saved file when a password was chosen.
                                newDocument.save(outputFile.getPath());
                                if (isPasswordEnbled)
                                    Utils.protect(outputFile, password);
                            }
                            // A cancel drops any output and keeps the document that init loaded
                            // open for another try; otherwise it is closed once the file is saved.
                            if (isCanceled)
                                outputFile.delete();
                            else
                                document.close();
                            // Set even after a cancel that only raised the flag; the handler then
                            // reports GeneratedPdf as false.
                            resultMessage = "Successful";

                        } else {
                            resultMessage = "notfound";
                        }
                        return resultMessage;
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
                if (message == null) {
                    if (outputFile != null && outputFile.exists()) {
                        outputFile.delete();

                    }
                    Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                } else {
                    // A message other than success only shows a toast, so the activity stays open
                    // for another try.
                    if (message.equals("Nopages")) {
                        Toast.makeText(getApplicationContext(), "PDF File must contain more than 1 pages.", Toast.LENGTH_SHORT).show();
                    } else if (message.equals("notfound")) {
                        Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();
                    } else if (resultMessage == null) {
                        if (outputFile != null && outputFile.exists())
                            outputFile.delete();
                        Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                    } else if (resultMessage.equals("notfound")) {
                        Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();
                    } else if (resultMessage.equals("Nopages")) {
                        Toast.makeText(getApplicationContext(), "PDF does not have sufficient pages.", Toast.LENGTH_SHORT).show();
                    } else {
                        // On success the caller receives whether a file was generated, its path
                        // and which tool ran, under result code 2001.
                        Intent result = new Intent();
                        if (isCanceled) {
                            result.putExtra("GeneratedPdf", false);
                        } else {
                            result.putExtra("GeneratedPdf", true);
                        }
                        result.putExtra("FilePath", outputFile.getPath());
                        if (isDeletepage) {
                            result.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.DELETE_PAGE);
                        } else {
                            result.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.EXTRACT_PAGE);
                        }


                        DeletePage.this.setResult(2001, result);
                        DeletePage.this.finish();
                        // AppConstants.refreshFiles receives the new file after the result is set
                        // and finish is requested.
                        AppConstants.refreshFiles(DeletePage.this, outputFile);
                    }
                }
                dialogUtils.dismissProgressDialog();
            }, throwable -> {
                if (outputFile != null && outputFile.exists())
                    outputFile.delete();
                Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                dialogUtils.dismissProgressDialog();
            }));

        }


    }

    /**
     * Counts pages with Pdfium on an io thread behind a dialog that cannot be cancelled. It stores
     * the count in numofPage and then opens the save dialog through mainpulatepdf.
     */
    public class PageNumber {
        ProgressDialog progressDialog;
        String mPdfPath;


        public PageNumber(String mPdfPath) {
            this.mPdfPath = mPdfPath;
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            disposable.add(Observable.fromCallable(() -> {
                        try {
                            PdfiumCore pdfiumCore = new PdfiumCore(DeletePage.this);
                            PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(mPdfPath)), "r"));

                            // A failure is printed and leaves numofPage unchanged, and the save
                            // dialog still opens.
                            numofPage = pdfiumCore.getPageCount(pdfDocument);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // fromCallable needs a non-null value, and this boolean carries no
                        // meaning.
                        return false;
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
                progressDialog.dismiss();
                mainpulatepdf();
            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending results from reaching the dialogs and toasts of a destroyed
        // activity.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
}
