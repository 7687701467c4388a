/*
 * Activity that splits one PDF into two new PDFs: the pages the user names, as a comma list or as
 * an "a-b" range, go to the first output file and every other page goes to the second. setBinding
 * loads the source with PDFBox and records its page count. The toolbar's next button checks the
 * input's format and bounds, then splitPdf opens a dialog asking for two file names and an
 * optional password. The save callback checks for name clashes, re-checks the input, shows a
 * progress dialog and calls startSplit, which builds a SplitPDF that copies pages on an RxJava io
 * thread and returns the two paths to the caller. isCanceled, f1/f2, dialogUtils and disposable
 * are shared between the progress dialog's cancel callbacks and the background work.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivitySplitPdfBinding;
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

public class SplitPdf extends BaseActivityBinding {

    ActivitySplitPdfBinding binding;
    /**
     * Split mode: true means a comma list of page numbers, false means one "start-end" range. It
     * is set by the radio group and read during validation, parsing and page selection.
     */
    boolean split_type = true;
    /**
     * Source document loaded in setBinding and loaded again on each next-button click. SplitPDF
     * loads its own copy and does not use this field.
     */
    PDDocument document;
    SplitPDF splitPDF;
    /**
     * Output files for the selected pages (f1) and the remaining pages (f2). SplitPDF sets them,
     * and the cancel callbacks and result handler read them to delete partial output.
     */
    File f1, f2;
    PdfFileModel pdfFileModel;
    String filepath;
    PageNumber Pagenum;
    DialogUtils dialogUtils;
    /**
     * Cancellation flag set by the progress dialog callbacks and cleared before a split starts.
     * startSplit's delayed runnable and the page-copy loop check it, so a cancel can stop a split
     * before it starts or between pages.
     */
    boolean isCanceled =false;
    /**
     * Holds the Rx subscriptions of PageNumber and SplitPDF. clear() disposes them but leaves the
     * container usable for the next split. onDestroy disposes it for good.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Page count filled in by PageNumber through Pdfium and passed to the progress DialogUtils.
     */
    int numofPage = 0;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_pdf);

        AdConstants.loadBannerAd(SplitPdf.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // The launching intent must carry a parcelable under "PdfFileModel". Without it,
        // getFilepath below throws a NullPointerException.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        binding.setModel(pdfFileModel);
        filepath = pdfFileModel.getFilepath();

        try {
            document = PDDocument.load(new File(filepath));
            // The page count is read before the encryption check. A PDF that needs a password
            // makes PDFBox's load throw an IOException, which the catch reports with the same
            // message.
            size = document.getPages().getCount();
            if (document.isEncrypted()) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                // finish() does not end this method, so the path text and click listener below are
                // still set up before the activity closes.
                finish();
            }
        } catch (IOException e) {
            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
            finish();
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
     * Page count of the source, used by checkValidation for bounds. It stays 0 if loading failed.
     */
    int size;

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        // Back is routed through the dispatcher so any registered back callbacks run.
        binding.toolbarSplit.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (binding.pageNoEdittext.getText().length() != 0) {
                        // The file is reloaded on every click, so encryption is checked against
                        // the file as it is now.
                        document = PDDocument.load(new File(pdfFileModel.getFilepath()));
                        if (!document.isEncrypted()) {
                            String regex;
                            if (split_type) {                                   //check string have comma for singe pages split
                                // Matches one or more numbers joined by single commas, such as
                                // "4,8,12". It rejects "4, 8", "4," and an empty string.
                                regex = "^(?:[0-9]+,)*[0-9]+$";
                            } else {                                          //check string have dash for range split
                                // Matches exactly two numbers joined by one dash, such as "4-12".
                                // It rejects "4-12-15" and "4".
                                regex = "^[0-9]+-[0-9]+$";
                            }
                            // checkValidation returns true when the text does not match the regex
                            // at all, so the matches test below is what rejects malformed input.
                            if(!checkValidation(regex))
                            {
                                return;
                            }
                            if (binding.pageNoEdittext.getText().toString().matches(regex)) {
                                // The output folder is created before the save dialog opens, so
                                // the name-clash checks and SplitPDF can use the split path.
                                FolderCreation.CreateDirecory();
                                isCanceled = false;
                                splitPdf();
                            } else {
                                Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                            }
                            // This runs whenever checkValidation passes, whether or not the format
                            // test above succeeded.
                            Splash_activity.isRated = true;
                        } else {
                            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure here, including an IO error unrelated to passwords, is shown as
                    // the password-protected message.
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Checks the typed pages against the document's page count and shows a toast for the first
     * problem found. Text that does not match the regex skips the bounds checks and returns true,
     * so callers must test the format themselves.
     */
    private boolean checkValidation(String regex) {


        // A document of 0 or 1 pages is refused, because splitting it would leave one output
        // empty.
        if (size <= 1) {
            Toast.makeText(context, "File only contain one page", Toast.LENGTH_SHORT).show();
            return false;
        }

        String inputString = binding.pageNoEdittext.getText().toString();
        if (inputString.matches(regex)) {
            if (split_type) {
                // Validate comma-separated page numbers
                String[] pageNumbers = inputString.split(",");
                for (String pageNumberString : pageNumbers) {
                    int pageNumber;
                    try {
                        // The regex allows any number of digits, so "99999999999" matches but
                        // overflows int. parseInt then throws and this branch rejects it.
                        pageNumber = Integer.parseInt(pageNumberString.trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "Invalid page number format", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (pageNumber == 0) {
                        Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (pageNumber > size) {
                        Toast.makeText(getApplicationContext(), "One or more page numbers are greater than the maximum size", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            } else {
                // Validate hyphen-separated range of page numbers
                String[] pageRange = inputString.split("-");
                // The range regex allows only one dash, so split always yields two parts for
                // matching text; this check is a guard.
                if (pageRange.length != 2) {
                    Toast.makeText(getApplicationContext(), "Invalid range format", Toast.LENGTH_SHORT).show();
                    return false;
                }
                int startPage, endPage;
                try {
                    startPage = Integer.parseInt(pageRange[0].trim());
                    endPage = Integer.parseInt(pageRange[1].trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Invalid range format", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (startPage == 0 || endPage == 0) {
                    Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (startPage > size || endPage > size) {
                    Toast.makeText(getApplicationContext(), "One or more page numbers in the range are greater than the maximum size", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (startPage > endPage) {
                    Toast.makeText(getApplicationContext(), "Invalid range: start page is greater than end page", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    protected void initMethods() {
        // Each radio button switches the mode and its matching hint. The existing input is left as
        // is and is checked against the new mode on the next click.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.rb1.isChecked()) {
                    split_type = true;
                    binding.hintTv.setText("*Insert commas for multiple numbers(e.g 4,8,12).Each file will start from these page numbers");
                }
                if (binding.rb2.isChecked()) {
                    split_type = false;
                    binding.hintTv.setText("*Insert range(e.g 4-12).Each file will start from these range");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Back is dispatched first, and the superclass result is then returned to the framework.
        getOnBackPressedDispatcher().onBackPressed();

        return super.onSupportNavigateUp();
    }

    /**
     * Reads the page count with Pdfium off the main thread, storing it in numofPage, then opens
     * the save dialog through splitPdf. Work starts in the constructor, which shows a blocking
     * progress dialog until the count is read.
     */
    public class PageNumber {

        ProgressDialog progressDialog;
        String mPdfPath;

        public PageNumber(String mPdf) {
            mPdfPath = mPdf;
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The Pdfium lookup runs on an io thread. Any exception is only logged, leaving
            // numofPage as it was, and the dialog is dismissed either way.
            disposable.add(Observable.fromCallable(() -> {
                        try {
                            PdfiumCore pdfiumCore = new PdfiumCore(SplitPdf.this);
                            // Above Android Q the path is parsed as a Uri string; otherwise it is
                            // treated as a file path and wrapped with Uri.fromFile.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.parse(mPdfPath), "r"));
                                numofPage = pdfiumCore.getPageCount(pdfDocument);
                            } else {
                                File gFile = new File(mPdfPath);
                                PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(gFile), "r"));
                                numofPage = pdfiumCore.getPageCount(pdfDocument);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The emitted value is ignored by the subscriber; only completion matters.
                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        progressDialog.dismiss();
                        splitPdf();
                    }));


        }
    }


    /**
     * Shows the save dialog for two output names and an optional password. All later work happens
     * in its callback: check the names, re-check the input, start the split and replace
     * dialogUtils with a progress dialog.
     */
    private void splitPdf() {
        dialogUtils = new DialogUtils(SplitPdf.this,
                new DialogUtils.SaveSplitListenere() {
                    @Override
                    public void onSaveClickListener(String outputFileNameF1, String outputFileNameF2, String password, boolean isPasswordEnble) {
                        // Only the branch above Android Q also asks FolderCreation whether either
                        // name is taken. Both branches then check the files directly in the split
                        // folder.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_SPLIT, outputFileNameF1) || FolderCreation.isFolderExists(context, FolderCreation.FOLDER_SPLIT, outputFileNameF2)) {
                                Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                            } else {

                                File fileSplite1 = new File(FolderCreation.PATH_SPLIT() + "/" + outputFileNameF1 + ".pdf");
                                File fileSplite2 = new File(FolderCreation.PATH_SPLIT() + "/" + outputFileNameF2 + ".pdf");
                                // Either output name clashing blocks the whole save; nothing is
                                // written.
                                if (fileSplite1.exists() || fileSplite2.exists()) {
                                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Dismisses a progress dialog through the DialogUtils created
                                    // for the save dialog, before that reference is replaced
                                    // below.
                                    dialogUtils.dismissProgressDialog();
                                    try {
                                        // A looser second check: it allows spaces and slashes, so
                                        // it accepts any text the toolbar check accepted.
                                        if (binding.txtPath.getText().length() != 0 && !TextUtils.isEmpty(filepath)) {

                                            if (binding.pageNoEdittext.getText().length() != 0) {
                                                String regex;
                                                if (split_type) {
                                                    // The whole input must consist of digits,
                                                    // commas, spaces and slashes. In range mode hyphens
                                                    // are allowed too. For example, "4,8" matches, and
                                                    // any other character makes it fail.
                                                    regex = "[0-9, /,]+";
                                                } else {
                                                    // The range form also allows dashes anywhere. The
                                                    // split below then needs at least two parts; for
                                                    // example "4" has none and gets an error on the
                                                    // field.
                                                    regex = "[0-9-, /-]+";
                                                }
                                                if (binding.pageNoEdittext.getText().toString().matches(regex)) {
                                                    isCanceled = false;
                                                    if (split_type) {
                                                        startSplit(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
                                                    } else {
                                                        String[] input = binding.pageNoEdittext.getText().toString().split("-");
                                                        if (input.length > 1) {
                                                            startSplit(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
                                                        } else
                                                            binding.pageNoEdittext.setError("Enter valid range");
                                                    }
                                                } else {
                                                    Log.d("split", binding.pageNoEdittext.getText().toString().matches(regex) + " " + binding.pageNoEdittext.getText());
                                                    Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                                                }


                                            } else {
                                                Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please Select Files", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // The progress dialog replaces dialogUtils after
                                        // startSplit. SplitPDF's result arrives through the main
                                        // thread after this callback returns, so its
                                        // dismissProgressDialog reaches this new instance. This
                                        // block runs whatever the validation above decided.
                                        dialogUtils = new DialogUtils(SplitPdf.this,
                                                new ProgressListener() {
                                                    @Override
                                                    public void onProgrssListener() {

                                                        // Cancelling deletes any output already written and
                                                        // disposes the running split. isCanceled also stops
                                                        // a split still waiting in startSplit's delay.
                                                        isCanceled = true;
                                                        if (f1 != null && f1.exists())
                                                            f1.delete();
                                                        if (f2 != null && f2.exists())
                                                            f2.delete();
                                                        // clear() is called only once a SplitPDF has been
                                                        // created.
                                                        if (splitPDF != null) {
                                                            disposable.clear();
                                                        }

                                                    }

                                                    @Override
                                                    public void onProgressCancled() {
                                                        isCanceled = true;
                                                        if (splitPDF != null) {
                                                            disposable.clear();
                                                        }
                                                    }
                                                }, numofPage);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dialogUtils.onProgressDialog2();
                                }
                            }
                        } else {
                            // At or below Android Q, only the direct file-existence check guards
                            // against overwriting.
                            File fileSplite1 = new File(FolderCreation.PATH_SPLIT() + "/" + outputFileNameF1 + ".pdf");
                            File fileSplite2 = new File(FolderCreation.PATH_SPLIT() + "/" + outputFileNameF2 + ".pdf");
                            if (fileSplite1.exists() || fileSplite2.exists()) {
                                Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                            } else {

                                dialogUtils.dismissProgressDialog();
                                try {
                                    if (binding.txtPath.getText().length() != 0 && !TextUtils.isEmpty(filepath)) {

                                        if (binding.pageNoEdittext.getText().length() != 0) {
                                            String regex;
                                            if (split_type) {
                                                regex = "[0-9, /,]+";
                                            } else {
                                                regex = "[0-9-, /-]+";
                                            }
                                            if (binding.pageNoEdittext.getText().toString().matches(regex)) {
                                                isCanceled = false;
                                                if (split_type) {
                                                    startSplit(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
                                                } else {
                                                    String[] input = binding.pageNoEdittext.getText().toString().split("-");
                                                    if (input.length > 1) {
                                                        startSplit(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
                                                    } else
                                                        binding.pageNoEdittext.setError("Enter valid range");
                                                }
                                            } else {
                                                Log.d("split", binding.pageNoEdittext.getText().toString().matches(regex) + " " + binding.pageNoEdittext.getText());
                                                Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                                            }


                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Please Select Files", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    dialogUtils = new DialogUtils(SplitPdf.this,
                                            new ProgressListener() {
                                                @Override
                                                public void onProgrssListener() {

                                                    isCanceled = true;
                                                    if (f1 != null && f1.exists())
                                                        f1.delete();
                                                    if (f2 != null && f2.exists())
                                                        f2.delete();
                                                    if (splitPDF != null) {
                                                        disposable.clear();
                                                    }

                                                }

                                                @Override
                                                public void onProgressCancled() {
                                                    isCanceled = true;
                                                    if (splitPDF != null) {
                                                        disposable.clear();
                                                    }
                                                }
                                            }, numofPage);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialogUtils.onProgressDialog2();
                            }
                        }


                    }


                });
        // The save dialog is shown last, after its listener exists; nothing else happens until the
        // user confirms.
        dialogUtils.onSaveDialogSplit();
    }






    /**
     * Starts the split now for ad-free users; otherwise starts it after 4000 ms on the main
     * thread. The delayed run checks isCanceled first, so cancelling during the wait means no
     * SplitPDF is ever created.
     */
    private void startSplit(String outputFileNameF1, String outputFileNameF2, String password, boolean isPasswordEnble) {
        if (AppPref.getIsAdfree(SplitPdf.this)) {
            splitPDF = new SplitPDF(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
        } else {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCanceled)
                        splitPDF = new SplitPDF(outputFileNameF1, outputFileNameF2, password, isPasswordEnble);
                }
            }, 4000L);
        }
    }

    /**
     * Performs one split: it reads the page list from the input field, then on an io thread copies
     * every source page into one of two new documents, saves them and reports a status string. The
     * main-thread subscriber acts on that string.
     */
    public class SplitPDF {
        /**
         * Status passed from the background work to the subscriber: "Nopages", "notfound" or
         * "Successful".
         */
        String resultMessage;
        boolean checkedPAge = true;
        String filename, password, filename2;
        boolean isPasswordEnbled;
        /**
         * Zero-based index that was out of range. It is shown in the "does not contain" toast.
         */
        int invalidpage;
        int n;
        String PageNoList[];
        /**
         * Zero-based indexes of the pages that go to the first output.
         */
        ArrayList<Integer> selectpages;

        public SplitPDF(String _filename, String _filename2, String _password, boolean _isPasswordEnabled) {
            filename = _filename;
            password = _password;
            filename2 = _filename2;
            isPasswordEnbled = _isPasswordEnabled;


            // The output files are set in the constructor, before the background work starts, so
            // the cancel callbacks can delete them at any point.
            f1 = new File(FolderCreation.PATH_SPLIT() + "/" + filename + ".pdf");
            f2 = new File(FolderCreation.PATH_SPLIT() + "/" + filename2 + ".pdf");
            if (split_type) {
                Log.i("TAG", "onPreExecute: " + PageNoList);
                // Input is read here on the main thread, because views must not be touched from
                // the io thread where it is parsed.
                PageNoList = binding.pageNoEdittext.getText().toString().split(",");
            } else {
                Log.i("TAG", "onPreExecute: 1" + PageNoList);
                PageNoList = binding.pageNoEdittext.getText().toString().split("-");
            }

            disposable.add(Observable.fromCallable(() -> {


                        // This local document shadows the activity field and is loaded fresh from
                        // filepath.
                        PDDocument document = PDDocument.load(new File(filepath));
                        n = document.getPages().getCount();
                        selectpages = new ArrayList<>();
                        if (n <= 1) {
                            resultMessage = "Nopages";
                        }

                        Log.i("TAG", "doInBackground: " + PageNoList);
                        if (split_type) {
                            for (String pageNumber : PageNoList) {

                                // Tokens are not trimmed, so a space such as "4, 8" makes parseInt
                                // throw and the error handler runs. For example, "2,4" gives
                                // indexes [1, 3].
                                selectpages.add(Integer.parseInt(pageNumber) - 1);
                            }
                        } else {
                            // Range ends are inclusive: "2-4" gives indexes [1, 2, 3].
                            for (int j = Integer.parseInt(PageNoList[0]); j <= Integer.parseInt(PageNoList[1]); j++) {
                                selectpages.add(j - 1);
                            }
                        }
                        for (int i = 0; i < selectpages.size(); i++) {
                            // Indexes are zero-based but are compared with the page count n; a
                            // flagged index is kept in invalidpage.
                            if (selectpages.get(i) > n) {
                                invalidpage = selectpages.get(i);
                                checkedPAge = false;
                            }
                        }
                        if (checkedPAge) {
                            f1 = new File(FolderCreation.PATH_SPLIT() + "/" + filename + ".pdf");
                            f2 = new File(FolderCreation.PATH_SPLIT() + "/" + filename2 + ".pdf");
                            PDDocument document1 = new PDDocument();
                            PDDocument document2 = new PDDocument();
                            // Every source page is visited in order, so both outputs keep the
                            // original page order.
                            for (int i = 0; i < n; i++) {
                                // Cancellation is checked before each page. When it is seen, the
                                // loop stops and nothing is saved.
                                if (!isCanceled) {
                                    // copy the page without its annotations
                                    COSDictionary cosDictionary = document.getPage(i).getCOSObject();
                                    // The copy constructor puts the entries into a new dictionary,
                                    // so removing ANNOTS leaves the source page untouched.
                                    COSDictionary copy = new COSDictionary(cosDictionary);
                                    copy.removeItem(COSName.ANNOTS);
                                    PDPage page = new PDPage(copy);
                                    // contains gets a boxed Integer, so this is an equality test,
                                    // and duplicate numbers like "2,2" add the page only once.
                                    // With n=5 and "2,4", pages 2 and 4 go to document1 and pages
                                    // 1, 3 and 5 to document2.
                                    if (selectpages.contains(i))
                                        document1.addPage(page);
                                    else
                                        document2.addPage(page);
                                } else {
                                    break;
                                }
                            }


                            if (!isCanceled) {
                                // Both documents are saved even if one has no pages, for example a
                                // range covering the whole file.
                                document2.save(f2.getPath());
                                document1.save(f1.getPath());
                                if (isPasswordEnbled) {
                                    // Protection is applied to the files already written on disk,
                                    // after both saves finish.
                                    Utils.protect(f2, password);
                                    Utils.protect(f1, password);
                                }
                            }
                            document.close();
                            document1.close();
                            document2.close();
                            // A cancel that arrives during saving or protection deletes whatever
                            // was written.
                            if (isCanceled) {
                                f1.delete();
                                f2.delete();
                            }
                            // "Successful" is also reported after a cancel; the GeneratedPdf extra
                            // tells the caller which case it was.
                            resultMessage = "Successful";
                        } else {
                            resultMessage = "notfound";
                        }

                        return resultMessage;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {

                        // This branch and the two below delete partial output and show a toast.
                        // Only the success branch finishes the activity.
                        if (message == null) {
                            if (f1 != null && f1.exists())
                                f1.delete();
                            if (f2 != null && f2.exists())
                                f2.delete();
                            Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                        } else if (message.equals("Nopages")) {
                            if (f1 != null && f1.exists())
                                f1.delete();
                            if (f2 != null && f2.exists())
                                f2.delete();
                            Toast.makeText(getApplicationContext(), "PDF File must contain more than 1 pages.", Toast.LENGTH_SHORT).show();
                        } else if (message.equals("notfound")) {
                            if (f1 != null && f1.exists())
                                f1.delete();
                            if (f2 != null && f2.exists())
                                f2.delete();
                            // invalidpage is the zero-based index stored by the range check above.
                            Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();
                        } else {
                            // The result carries both output paths, a GeneratedPdf flag that is
                            // false after a cancel, and the tool marker for the split.
                            Intent intent = new Intent();
                            if (isCanceled)
                                intent.putExtra("GeneratedPdf", false);
                            else
                                intent.putExtra("GeneratedPdf", true);
                            intent.putExtra("FilePath", f1.getPath());
                            intent.putExtra("FilePath2", f2.getPath());
                            intent.putExtra(AppConstants.TOOL_CONSTANS,AppConstants.SPLIT);
                            // The caller is expected to read the result under code 2001.
                            setResult(2001, intent);
                            finish();
                            // Both files are refreshed after finish(), which only schedules the
                            // activity to close, so these calls still run.
                            AppConstants.refreshFiles(SplitPdf.this, f1);
                            AppConstants.refreshFiles(SplitPdf.this, f2);

                        }
                        // dismissProgressDialog is called through whatever dialogUtils holds at
                        // delivery time, which is normally the progress dialog created in
                        // splitPdf.
                        dialogUtils.dismissProgressDialog();

                    }, throwable -> {
                        if (f1 != null && f1.exists())
                            f1.delete();
                        if (f2 != null && f2.exists())
                            f2.delete();
                        Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                        dialogUtils.dismissProgressDialog();
                    }));
        }


    }

    @Override
    protected void onDestroy() {
        // Disposing stops any page-count or split subscription still running, so results are not
        // delivered to a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
