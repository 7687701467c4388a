/*
 * Rotates some or all pages of a PDF and saves the result as a new file in the rotate folder. init
 * loads the source with PDFBox from the intent's PdfFileModel and records its page count. The
 * toolbar's next button validates the optional page list, then rotatepdf opens a save dialog whose
 * listener checks the name and calls callAsync. callAsync shows a progress dialog and builds
 * ManipulatePagesAsyntask, which on an io thread rechecks input and calls RotatePageDisposable to
 * rotate, save, optionally password-protect and return the path to the caller. Fields such as
 * document, isCanceled, status and outputFile are shared between UI callbacks and these background
 * chains, all held in one CompositeDisposable.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityRotateBinding;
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
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class RotateActivity extends BaseActivityBinding {

    ActivityRotateBinding binding;
    /**
     * Loaded once in init and changed in place by the rotation loop; closed after each save and
     * read again from filePath after a cancel or an error.
     */
    PDDocument document;
    DialogUtils dialogUtils;
    /**
     * True while the second radio button is chosen; decides whether the page list is validated and
     * whether only listed pages are rotated.
     */
    private boolean selectPage = false;
    PdfFileModel pdfFileModel;
    /**
     * Page count read in init; checkValidation rejects any page number above it.
     */
    int size;
    ManipulatePagesAsyntask manipulatePagesAsyntask;
    int pageCount;

    int invalidpage;

    File outputFile;
    /**
     * Null until a rotation chain sets it to "notfound" or "Successful"; the main-thread
     * subscriber picks its message from this value.
     */
    String status;
    String[] PageNoList;
    String filePath, destination ;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set false when a selected index is above pageCount, which blocks the rotation and leads to
     * the "notfound" status.
     */
    boolean checkedPAge = true;
    /**
     * Degrees added to each affected page's rotation, set by the four degree buttons to 0, 90, 180
     * or -90.
     */
    int rotation_Value = 0;
    boolean isCanceled = false;
    PageNumber Pagenum;
    /**
     * Page count that PageNumber fills in from Pdfium and that is handed to the progress
     * DialogUtils; 0 until PageNumber has run.
     */
    int numofPage = 0;
    /**
     * Checked with uri in the progress cancel callback; when both are set above Android Q, the
     * MediaStore entry is deleted instead of outputFile.
     */
    OutputStream stream = null;
    Uri uri = null;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rotate);

        // The banner is loaded into the views of the binding set on the previous line, so the
        // layout has to be inflated first.
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);


        // init reads views through binding, so it runs only after setContentView has returned the
        // binding.
        init();
    }

    private void init(){



        // The caller has to supply a PdfFileModel extra; its file path is the source for every
        // later load and for the path row.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        binding.setModel(pdfFileModel);
        filePath = pdfFileModel.getFilepath();

        try {

            // PDFBox parses the whole file here; any IOException is reported with the password
            // message and the activity finishes.
            document = PDDocument.load(new File(filePath));
            final PDPageTree allPages = document.getPages();
            size = allPages.getCount();
            if (document.isEncrypted()) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (IOException e) {
            Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();

            finish();
            e.printStackTrace();
        }


        binding.txtPath.setText(filePath);

        binding.llPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.openFile(context, filePath);
            }
        });

        // Sets selectPage and the page-number card from the initial radio state, the same way the
        // radioGroup listener in initMethods handles later changes.
        if (binding.rb1.isChecked()) {
            binding.card.setVisibility(View.GONE);
            selectPage = false;
        } else {
            selectPage = true;
            binding.card.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Checks a comma-separated list of 1-based page numbers. The format test reads the edit text,
     * while the split uses pageNo; the caller passes that same text. Example with size 10: "2,5"
     * passes, "2, 5" or "2,,5" fails the format, "0,3" fails as zero, "3,11" fails as too large.
     * Each failure shows its own toast and returns false. A number too long for an int makes
     * parseInt throw, which the caller's catch absorbs.
     */
    private boolean checkValidation(String pageNo) {
        String splitBy = ",";
        int currentPageNo = 0;
        String pageNoInput = binding.pageNoEdittext.getText().toString();
        boolean isValid = pageNoInput.matches("^(?:[0-9]+,)*[0-9]+$");
        if (!isValid) {
            Toast.makeText(getApplicationContext(),
                    "Enter valid string format", Toast.LENGTH_SHORT)
                    .show();
            return false;
        } else {
            String[] pageNumbers = pageNo.split(splitBy);
            for (String value : pageNumbers) {
                currentPageNo = Integer.parseInt(value.trim());
                if (currentPageNo == 0) {
                    Toast.makeText(getApplicationContext(),
                            "One or more page numbers are zero",
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (currentPageNo > size) {
                    Toast.makeText(
                            getApplicationContext(),
                            "One or more page numbers are greater than the maximum size",
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);

        // In page mode the list has to be non-empty and pass checkValidation; then the folder is
        // prepared and the save dialog opens. Any exception is only printed.
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    boolean error = false;
                    isCanceled = false;
                    if (selectPage) {
                        if (binding.pageNoEdittext.getText().toString().isEmpty()) {
                            Toast.makeText(getApplicationContext(),
                                    "Please Enter Page Numbers",
                                    Toast.LENGTH_SHORT).show();

                            error = true;
                        } else if (checkValidation(binding.pageNoEdittext.getText().toString())) {

                            String pageNoInput = binding.pageNoEdittext.getText().toString();
                            // Uses the same pattern checkValidation has just applied to this text.
                            boolean isValid = pageNoInput.matches("^(?:[0-9]+,)*[0-9]+$");

                            if (isValid) {
                                isCanceled = false;
                                error = false;
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Enter valid string format",
                                        Toast.LENGTH_SHORT).show();
                                error = true;
                            }
                        } else {
                            error = true;
                        }

                    }
                    if (!error) {
                        isCanceled = false;
                        // Runs before the save dialog, so the rotate folder is set up before an
                        // output path is built under PATH_ROTATE_PAGE.
                        FolderCreation.CreateDirecory();

                        rotatepdf();
                    }

                    // Set on every click, whether or not validation passed.
                    Splash_activity.isRated = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    protected void initMethods() {
        // Keeps selectPage and the card's visibility in step with rb2.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.rb2.isChecked()) {
                selectPage = true;
                binding.card.setVisibility(View.VISIBLE);

            } else {
                binding.card.setVisibility(View.GONE);
                selectPage = false;
            }
        });

        // Each degree button sets rotation_Value and clears the other three by hand, so only one
        // stays checked.
        binding.degree0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // View.findViewById returns the view itself when its id matches, so this reads the
                // clicked button's own state.
                boolean checked = ((RadioButton) v.findViewById(R.id.degree0)).isChecked();
                if (checked) {
                    rotation_Value = 0;
                    binding.degree90.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }
        });

        binding.degree90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree90)).isChecked();
                if (checked) {
                    rotation_Value = 90;
                    binding.degree0.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }

        });

        binding.degree180.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree180)).isChecked();
                if (checked) {
                    rotation_Value = 180;
                    binding.degree90.setChecked(false);
                    binding.degree0.setChecked(false);
                    binding.degree270.setChecked(false);
                }
            }
        });
        binding.degree270.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                boolean checked = ((RadioButton) v.findViewById(R.id.degree270)).isChecked();
                if (checked) {
                    // The 270 option stores -90, added to the page's rotation like the others.
                    rotation_Value = -90;
                    binding.degree90.setChecked(false);
                    binding.degree180.setChecked(false);
                    binding.degree0.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up action through the same back handling as the system back press.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        Toast.makeText(context, "make text", Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }

    /**
     * The save dialog's listener rejects a name that FolderCreation reports as existing or whose
     * .pdf already exists in the rotate folder, showing a toast and starting nothing; any other
     * name goes to callAsync.
     */
    private void rotatepdf() {
        dialogUtils = new DialogUtils(this, true, new DialogUtils.SaveListenere() {
            @Override
            public void onSaveClickListener(String filename, String pass, boolean isPasswordEnabled) {

                if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_ROTATE_PAGE, filename)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                } else {
                    // For the name "report" this checks PATH_ROTATE_PAGE()/report.pdf, the same
                    // path RotatePageDisposable writes.
                    File file = new File(FolderCreation.PATH_ROTATE_PAGE() + "/" + filename + ".pdf");
                    if (file.exists()) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        callAsync(filename, pass, isPasswordEnabled);
                    }
                }

            }
        });
        dialogUtils.onSaveDialog();
    }

    /**
     * Starts the work from its constructor rather than from a separate call. On an io thread it
     * rechecks the input and, if that passes, calls RotatePageDisposable, which subscribes its own
     * chain. This outer chain always emits false, and its subscriber only dismisses the progress
     * dialog.
     */
    public class ManipulatePagesAsyntask {
        /**
         * These fields shadow the activity's fields of the same names; RotatePageDisposable is an
         * activity method and uses the activity's copies.
         */
        String filename, password, PageNoList[];
        boolean isPasswordEnbled, checkedPAge = true;
        int invalidpage;
        File outputFile;

        public ManipulatePagesAsyntask(String filename, String password, boolean isPasswoedEnable) {
            this.filename = filename;
            this.password = password;
            this.isPasswordEnbled = isPasswoedEnable;
            outputFile = new File(FolderCreation.PATH_ROTATE_PAGE() + "/" + filename  + ".pdf");

            disposable.add(Observable.fromCallable(() -> {
                try {
                    boolean error = true;

                    // txtPath was set to filePath in init, so it is empty only if the model's path
                    // was empty.
                    if (binding.txtPath.getText().toString().length() == 0) {
                        Toast.makeText(getApplicationContext(),
                                "Please Select Files",
                                Toast.LENGTH_SHORT).show();
                    } else {

                        if (selectPage) {

                            // Tests pageNoTv's text, while the pattern check below reads
                            // pageNoEdittext.
                            if (binding.pageNoTv.getText().toString().length() == 0) {

                                Toast.makeText(getApplicationContext(),
                                        "Please Enter Page Numbers",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                String pageNoInput = binding.pageNoEdittext.getText().toString();
                                // Looser than the toolbar's pattern: any mix of digits, commas,
                                // spaces and slashes matches here.
                                boolean isValid = pageNoInput.matches("[0-9, /,]+");
                                if (isValid) {
                                    error = false;

                                } else {
                                    Toast.makeText(getApplicationContext(),
                                            "Enter valid string format",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            error = false;
                        }
                    }

                    if (!error) {
                        // Called on the io thread; it reads the edit text there and then
                        // subscribes its own io chain.
                        RotatePageDisposable(filename, password, isPasswordEnbled);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        dialogUtils.dismissProgressDialog();

                    }

            ));
        }
    }

    /**
     * Turns the page list into 0-based indexes, rotates the chosen pages, or every page, by
     * rotation_Value, saves to the rotate folder and reports the outcome on the main thread.
     * Example: input "1,3" with rotation_Value 90 on a 4-page file turns indexes 0 and 2 from 0 to
     * 90 degrees and leaves 1 and 3 as they were.
     */
    public void RotatePageDisposable(String filename, String password, boolean isPasswordEnbled) {

        // Split before the chain starts; in all-pages mode the list is read but not used.
        PageNoList = binding.pageNoEdittext.getText().toString()
                .split(",");

        disposable.add(Observable.fromCallable(() -> {
            // "report" gives report.pdf; an old file of that name is deleted so the save starts
            // from nothing.
            destination = filename  + ".pdf";
            outputFile = new File(FolderCreation.PATH_ROTATE_PAGE() + "/" + destination);

            if (outputFile.exists()) {
                outputFile.delete();
            }

            pageCount = document
                    .getPages().getCount();


            ArrayList<Integer> selectedPages = new ArrayList<Integer>();
            if (selectPage) {

                for (String pageNumber : PageNoList) {

                    // "3" becomes index 2. Text that passed the looser check but holds spaces or
                    // slashes makes parseInt throw, which ends in the error handler below.
                    int page = Integer.parseInt(pageNumber) - 1;
                    selectedPages.add(page);
                }
            } else {
                checkedPAge = true;
            }

            for (int i = 0; i < selectedPages.size(); i++) {
                int page = selectedPages.get(i);
                if (page > pageCount) {
                    invalidpage = selectedPages.get(i);
                    checkedPAge = false;

                }
            }


            if (!checkedPAge) {
                status = "notfound";
            } else {

                // Rotate Page
                for (int i = 0; i < pageCount; i++) {

                    // isCanceled is set from the progress-dialog callbacks on the main thread. A
                    // cancel stops the loop and the output is deleted below.
                    if (isCanceled) {
                        break;
                    }
                    if (selectPage) {
                        if (selectedPages.contains(i)) {
                            PDPage page =  document.getDocumentCatalog()
                                    .getPages().get(i);
                            // Adding 360 before the modulo keeps the result in 0..359 for the -90
                            // option: a page at 0 with 270 chosen gives (0 - 90 + 360) % 360 =
                            // 270, and a page at 180 gives 90.
                            page.setRotation((page.getRotation() + rotation_Value + 360) % 360);
                        }
                    } else {
                        PDPage page =  document.getDocumentCatalog()
                                .getPages().get(i);
                        page.setRotation((page.getRotation() + rotation_Value + 360) % 360);
                    }
                }

                // Writes the rotated document; when a password was chosen, Utils.protect is then
                // applied to the saved file.
                document.save(outputFile.getPath());
                if (isPasswordEnbled)
                    Utils.protect(outputFile, password);

                document.close();

                // A cancel drops the output and reloads the source, whose pages the loop may
                // have rotated, so another try starts from the file as it is.
                if (isCanceled) {
                    outputFile.delete();
                    document = PDDocument.load(new File(filePath));
                    return false;
                }


                status = "Successful";

            }
            // The emitted value is not used; the outcome travels in status.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
              dialogUtils.dismissProgressDialog();

                // status is still null when the chain returned before setting it, as after a
                // cancel with no earlier result, so any partial output is removed.
                if (status == null) {
                    if (outputFile != null && outputFile.exists()) {
                        outputFile.delete();
                    }
                    Toast.makeText(getApplicationContext(),
                            "Error When Creating", Toast.LENGTH_SHORT).show();
                } else if (status.equals("notfound")) {
                    Toast.makeText(
                            getApplicationContext(),
                            "PDF does not contain Page No. ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The cancel flag goes back to the caller in GeneratedPdf, along with the
                    // output path and the tool constant.
                    if (isCanceled) {
                        intent.putExtra("GeneratedPdf", false);

                    } else {
                        intent.putExtra("GeneratedPdf", true);

                    }
                    intent.putExtra("FilePath", outputFile.getPath());
                    intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.ROTATE);

                    // Result code 2001 tells the calling screen a rotated file was produced;
                    // finish only schedules the close, so refreshFiles below still runs.
                    setResult(2001, intent);
                    finish();

                    AppConstants.refreshFiles(this, outputFile);

                }

            }, throwable -> {
                // Any exception in the chain lands here, including parseInt failures, save errors
                // and protect errors.
                dialogUtils.dismissProgressDialog();
                if (outputFile != null && outputFile.exists()) {
                    outputFile.delete();
                }
                // As after a cancel, the source is read again, so another try does not rotate the
                // pages twice.
                try {
                    document.close();
                    document = PDDocument.load(new File(filePath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(),
                        "Error When Creating", Toast.LENGTH_SHORT).show();
            }
        ));
    }

    /**
     * Dismisses the save dialog's progress, then starts the work and replaces dialogUtils with a
     * progress dialog whose callbacks set isCanceled.
     */
    private void callAsync(String filename, String password, boolean isPasswordEnabled) {

        dialogUtils.dismissProgressDialog();


        // Ad-free users start at once; others wait 4000 ms on the main looper, and a cancel during
        // that wait keeps the work from starting.
        if (AppPref.getIsAdfree(this)) {
            manipulatePagesAsyntask = new ManipulatePagesAsyntask(filename, password, isPasswordEnabled);
        } else {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCanceled)
                        manipulatePagesAsyntask = new ManipulatePagesAsyntask(filename, password, isPasswordEnabled);

                }
            }, 4000);

        }

        try {
            // Replacing the field means the dismissProgressDialog calls in both chains close this
            // progress dialog, not the save dialog.
            dialogUtils = new DialogUtils(this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    isCanceled = true;
                    // Without a MediaStore stream and uri, the output file itself is deleted, on
                    // every version.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && (stream != null) && (uri != null)) {

                        context.getContentResolver().delete(uri,null,null);
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if ((outputFile != null) && (outputFile.exists())) {
                            outputFile.delete();
                        }
                    }
                }

                @Override
                public void onProgressCancled() {

                    isCanceled = true;
                    disposable.clear();
                }
            }, numofPage);
        } catch (Exception e) {
            e.printStackTrace();
        }


        dialogUtils.onProgressDialog(false);
        dialogUtils.progressBar.setMax(100);
        // Calls setProgressBar with 0 through 97 on the main thread before any page work runs, so
        // the bar's value is set up front.
        for (int i = 0; i < 98; i++) {
            dialogUtils.setProgressBar(i);
        }

    }

    /**
     * Shows a wait dialog that cannot be cancelled, counts pages with Pdfium on an io thread into
     * numofPage, then dismisses it on the main thread and opens the save dialog through rotatepdf.
     * A failed count is only printed, and numofPage keeps its previous value.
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

                    PdfiumCore pdfiumCore = new PdfiumCore(RotateActivity.this);

                    // The file is opened read-only through a file uri and the content resolver.
                    PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(mPdfPath)), "r"));
                    numofPage = pdfiumCore.getPageCount(pdfDocument);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                progressDialog.dismiss();
                rotatepdf();

            }));
        }


    }

    /**
     * dispose stops every chain still running and makes the composite refuse any added later.
     */
    @Override
    protected void onDestroy() {

        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
