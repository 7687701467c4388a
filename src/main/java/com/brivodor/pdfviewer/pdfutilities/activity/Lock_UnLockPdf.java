/*
 * Locks a PDF with a password or removes its password, as the LockPage extra decides, and returns
 * the new file's path to the caller. init loads the chosen file with PDFBox to turn away the wrong
 * case early: an encrypted file when locking, or a plain one when unlocking. The toolbar's next
 * button checks the password fields. Then passwordOperation asks for an output name, callAsync
 * swaps in a progress dialog, and ManipulatePagesAsyntask runs LockPdf or UnLockPdf on the io
 * scheduler. isLock picks the branch at every step, and outputFile is set by the worker and read
 * by the cancel callback and the success handler.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityLockUnLockPdfBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.brivodor.pdfviewer.pdfutilities.utility.Utils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class Lock_UnLockPdf extends BaseActivityBinding {
    ActivityLockUnLockPdfBinding binding;

    String filepath;
    Uri fileuri;

    PdfFileModel pdfFileModel;
    DialogUtils dialogUtils;
    /**
     * Overwritten in init from the LockPage extra; when that extra is absent the screen stays in
     * lock mode.
     */
    boolean isLock = true;
    /**
     * Set true by either progress-dialog callback and reset to false just before each new run is
     * started.
     */
    boolean isCanceled;

    /**
     * Holds the worker subscription. onProgressCancled clears it so a result that arrives later is
     * not delivered, and onDestroy disposes it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    ManipulatePagesAsyntask asyntask;



    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock__un_lock_pdf);
        AdConstants.loadBannerAd(Lock_UnLockPdf.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // init runs here, after setContentView, because it calls binding.setModel and sets
        // listeners on binding views.
        init();
    }

    @Override
    protected void initMethods() {

    }

    private void init() {
        // The extra is required, since pdfFileModel is dereferenced right after. filepath, taken
        // from it, is the source for every later load.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        isLock = getIntent().getBooleanExtra("LockPage", true);
        binding.setModel(pdfFileModel);
        filepath = pdfFileModel.getFilepath();


        if (isLock) {
            try {
                // In lock mode the loaded instance is kept in the document field, and LockPdf
                // later protects and saves this same object. No password is given, so a file with
                // a user password throws here, and a file with only an owner password loads and
                // reports isEncrypted.
                document = PDDocument.load(new File(filepath));

                if (document.isEncrypted()) {
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    // finish() does not return from init: the lines below still run, and the
                    // activity closes afterwards.
                    finish();
                }
            } catch (IOException e) {
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                finish();
                e.printStackTrace();
            }
        } else {
            try {
                // In unlock mode the file is loaded without a password only to learn whether it is
                // encrypted. UnLockPdf loads it again with the typed password. An IOException here
                // is only logged, so the screen stays open.
                doc = PDDocument.load(new File(filepath));

                if (!doc.isEncrypted()) {
                    Toast.makeText(context, "File is not protected !", Toast.LENGTH_SHORT).show();
                    finish();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        binding.txtPath.setText(filepath);
        binding.llPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.openFile(context, filepath);
            }
        });
    }

    @Override

    protected void setToolbar() {

        setSupportActionBar(binding.toolbarLock.toolBar);

        // Unlocking needs a single password, so the confirm field and its title are hidden. The
        // click handler also skips the confirm check when isLock is false.
        if (isLock) {
            binding.toolbarLock.title.setText(getResources().getString(R.string.ptools_lockpdf));
        } else {
            binding.toolbarLock.title.setText(getResources().getString(R.string.ptools_unlockpdf));
            binding.confpasslayout.setVisibility(View.GONE);
            binding.confpasstitle.setVisibility(View.GONE);
        }

        binding.toolbarLock.imgNext.setVisibility(View.VISIBLE);

        binding.toolbarLock.cardBack.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });


        binding.toolbarLock.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isLock) {

                        // Emptiness is tested on trimmed text but equality on the raw text, so
                        // "abc" and "abc " count as different passwords.
                        if (!binding.password.getText().toString().trim().isEmpty() && !binding.conpass.getText().toString().trim().isEmpty()) {
                            if (binding.password.getText().toString().equals(binding.conpass.getText().toString())) {
                                // passwordOperation only opens the name dialog. CreateDirecory
                                // runs right after, while that dialog is still open, so it comes
                                // before any save callback.
                                passwordOperation();
                                FolderCreation.CreateDirecory();
                            } else {
                                Toast.makeText(getApplicationContext(), "Both password not same", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (!binding.password.getText().toString().trim().isEmpty()) {
                            passwordOperation();
                            FolderCreation.CreateDirecory();
                        } else {
                            Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }

    @Override

    protected void setOnClicks() {

    }

    private void passwordOperation() {

        // A name is refused when isFolderExists reports it or when name.pdf already exists in the
        // target folder; otherwise the run starts. In lock mode the dialog's password is passed
        // on, but LockPdf takes its passwords from the fields.
        dialogUtils = new DialogUtils(this, false, new DialogUtils.SaveListenere() {
            @Override
            public void onSaveClickListener(String filename, String password, boolean isPasswordEnable) {


                if (isLock) {
                    if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_LOCK_PAGE, filename)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        // For example, the name "report" becomes PATH_LOCK_PAGE() + "/report.pdf",
                        // the same path LockPdf writes to.
                        File target = new File(FolderCreation.PATH_LOCK_PAGE() + "/" + filename + ".pdf");
                        if (target.exists()) {
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        } else {
                            isCanceled = false;
                            callAsync(filename, password, isPasswordEnable);
                        }
                    }
                } else {
                    if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_UNLOCK_PAGE, filename)) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        File target = new File(FolderCreation.PATH_UNLOCK_PAGE() + "/" + filename + ".pdf");
                        if (target.exists()) {
                            Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        } else {
                            isCanceled = false;
                            // Unlocking uses the password typed on the screen, not one from the
                            // save dialog.
                            callAsync(filename, binding.password.getText().toString(), isPasswordEnable);
                        }
                    }
                }


            }
        });

        dialogUtils.onSaveDialog();

    }

    /**
     * The task starts in its constructor and uses the dialogUtils in place at that moment: the
     * progress instance built here, which the completion callback dismisses.
     */
    private void callAsync(String filename, String password, boolean isPasswordEnable) {
        // Closes the save dialog while dialogUtils still refers to it. From the next assignment
        // on, the field holds the progress dialog.
        dialogUtils.dismissProgressDialog();

        try {
            dialogUtils = new DialogUtils(Lock_UnLockPdf.this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    // outputFile is null until a worker has set it, hence the check before
                    // deleting.
                    if (outputFile != null)
                        if (outputFile.exists())
                            outputFile.delete();

                    isCanceled = true;
                }

                @Override
                public void onProgressCancled() {
                    isCanceled = true;
                    disposable.clear();
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogUtils.onProgressDialog(false);
        // The maximum of 100 matches the 0 to 97 the task sets at once.
        dialogUtils.progressBar.setMax(100);
        asyntask = new ManipulatePagesAsyntask(filename, password);

    }


    @Override

    protected void onDestroy() {

        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }


    /**
     * All of its work happens in the constructor: it fills the bar, then subscribes the worker.
     * Results flow through the outer fields pass, succeeded and outputFile, not through the
     * instance.
     */
    public class ManipulatePagesAsyntask {

        public ManipulatePagesAsyntask(final String filename, String password) {

            pass = password;

            // Runs on the main thread before any work starts, so the bar jumps straight to 97 of
            // 100 and stays there until the result arrives.
            for (int i = 0; i < 98; i++) {
                dialogUtils.setProgressBar(i);
            }

            // Errors that LockPdf and UnLockPdf catch themselves reach the subscriber as false,
            // not as a stream error.
            disposable.add(Observable.fromCallable(() -> {
                        if (isLock)
                            succeeded = LockPdf(filename);
                        else
                            succeeded = UnLockPdf(filename, pass);
                        return succeeded;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> {
                        // On true, outputFile has already been set by LockPdf or UnLockPdf. The tool type
                        // extra tells the caller which operation produced the file.
                        if (saved) {
                            // Result code 2001 carries three extras: GeneratedPdf, FilePath with
                            // outputFile's path, and the tool type.
                            Intent intent = new Intent();
                            intent.putExtra("GeneratedPdf", true);

                            intent.putExtra("FilePath", outputFile.getPath());
                            if (isLock) {
                                intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.LOCK);

                            } else {
                                intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.UNLOCK);

                            }
                            setResult(2001, intent);
                            finish();
                        } else {
                            // In unlock mode false comes from a failed load, such as a wrong
                            // password; in lock mode it comes from an IOException while protecting
                            // or saving. The progress dialog closes and the user can try again.
                            Toast.makeText(context, "Invalid password..!", Toast.LENGTH_SHORT).show();
                            dialogUtils.dismissProgressDialog();
                        }
                    }));
        }
    }

    /**
     * Written by LockPdf or UnLockPdf on the io thread, then read on the main thread by the
     * success handler and the progress callback.
     */
    File outputFile;

    /**
     * document is set by init in lock mode and then protected, saved and closed by LockPdf. doc is
     * set by init in unlock mode.
     */
    PDDocument document, doc;

    boolean succeeded = false, c = false;

    /**
     * Copy of the password that the worker lambda passes to UnLockPdf.
     */
    String pass;
    String destination;

    /**
     * The owner password comes from conpass and the user password from password; the click handler
     * has already checked that they are equal. A fresh AccessPermission is applied with a 128-bit
     * key length.
     */
    public Boolean LockPdf(String filename) {
        try {
            destination = filename + ".pdf";
            outputFile = new File(FolderCreation.PATH_LOCK_PAGE() + "/" + destination);
            AccessPermission accessPermission = new AccessPermission();
            StandardProtectionPolicy protectionPolicy = new StandardProtectionPolicy(binding.conpass.getText().toString(), binding.password.getText().toString(), accessPermission);
            protectionPolicy.setEncryptionKeyLength(128);
            protectionPolicy.setPermissions(accessPermission);

            // Order matters: protect attaches the policy, save writes the encrypted copy to
            // outputFile, and close then releases the document loaded in init.
            document.protect(protectionPolicy);
            document.save(outputFile);
            document.close();

            Utils.refreshFile(Lock_UnLockPdf.this, outputFile);
            return true;

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Loads the source with the typed password; a wrong password throws, which the outer catch
     * turns into false. setAllSecurityToBeRemoved makes save write the copy without encryption.
     */
    protected Boolean UnLockPdf(String filename, String pass) {
        try {

            destination = filename + ".pdf";
            outputFile = new File(FolderCreation.PATH_UNLOCK_PAGE() + "/" + destination);
            // This local variable shadows the document field, so the instance loaded in init for
            // lock mode is untouched.
            PDDocument document = PDDocument.load(new File(filepath), pass);

            if (document.isEncrypted()) {
                try {
                    document.setAllSecurityToBeRemoved(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                document.save(outputFile);
                document.close();

                Utils.refreshFile(context, outputFile);
                return true;
            } else {


                Toast.makeText(this, "Not Encrypted", Toast.LENGTH_SHORT).show();
                // When the file loads without encryption, true is returned and nothing is saved to
                // outputFile.
                return true;


            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override

    public boolean onSupportNavigateUp() {
        // Runs the back handling first and then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
