/*
 * Shows a PDF's document information in a form bound to a MetaData model and writes the edited
 * values back into the same file. initMethods starts ExtractMetaData, which reads the information
 * through Pdfium on an io thread and copies it into the model on the main thread. The toolbar's
 * next button starts LoadMetaData, which reopens the file with PDFBox, sets six text fields from
 * the model, saves over the original and finishes the activity. Both tasks show a progress dialog
 * that cannot be cancelled and add their subscription to one CompositeDisposable that onDestroy
 * disposes.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityEditMetaDataBinding;
import com.brivodor.pdfviewer.pdfutilities.model.MetaData;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EditMetaData extends BaseActivityBinding {
    ActivityEditMetaDataBinding binding;
    MetaData metaData;
    PdfFileModel pdfFileModel;
    LoadMetaData loadMetaData;
    DialogUtils dialogUtils;
    /**
     * Written by the extract task's background work and read by its main-thread handler; null
     * there means loading failed.
     */
    PdfDocument.Meta meta;
    ExtractMetaData extractMetaData;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_meta_data);
        init();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);
        binding.toolbarSplit.cardBack.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
        binding.toolbarSplit.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each tap starts a new save of the model's current values.
                    loadMetaData = new LoadMetaData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init() {
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        // Starts empty. The extract task fills it, and the binding shows its values in the form.
        metaData = new MetaData();
        binding.setModel(metaData);
    }

    @Override
    protected void initMethods() {
        // Reading the file's current information starts together with the activity's other setup
        // methods.
        extractMetaData = new ExtractMetaData();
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

    public class LoadMetaData {
        ProgressDialog progressDialog;

        /**
         * The dialog is built inside a try/catch, which is why the failure branch checks it for
         * null before dismissing.
         */
        public LoadMetaData() {
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(getResources().getString(R.string.pleasewait));
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            disposable.add(Observable.fromCallable(() -> {
                        new PdfiumCore(EditMetaData.this);
                        // Opens with an empty password. An encrypted result or an IOException
                        // both return false, and both give the same password toast. The file is
                        // read whole from the stream first, so it can be saved over.
                        try (InputStream input = new FileInputStream(pdfFileModel.getFilepath());
                             PDDocument document = PDDocument.load(input, "")) {
                            if (!document.isEncrypted()) {
                                PDDocumentInformation information = document.getDocumentInformation();
                                // Only title, author, creator, producer, subject and keywords are
                                // written. The created and modified dates shown in the form stay
                                // as the file has them.
                                information.setTitle(metaData.getTitle());
                                information.setAuthor(metaData.getAuthor());
                                information.setCreator(metaData.getCreator());
                                information.setProducer(metaData.getProducer());
                                information.setSubject(metaData.getSubject());
                                information.setKeywords(metaData.getKeyword());
                                document.setDocumentInformation(information);
                                // The file is saved back to its original path, and
                                // AppConstants.refreshFiles is then given the changed file.
                                document.save(new File(pdfFileModel.getFilepath()));
                                AppConstants.refreshFiles(getApplicationContext(), new File(pdfFileModel.getFilepath()));
                                return true;
                            }
                            return false;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        }

                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(saved -> {
                // Success dismisses the dialog and closes the activity. On false the form stays
                // open with its edits.
                if (saved) {
                    progressDialog.dismiss();
                    EditMetaData.this.finish();
                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "File is Password Protected", Toast.LENGTH_LONG).show();
                }
            }));

        }
    }

    /**
     * Fills the model from the file's current document information.
     */
    public class ExtractMetaData {
        ProgressDialog progressDialog;

        public ExtractMetaData() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            disposable.add(Observable.fromCallable(() -> {
                        PdfiumCore pdfiumCore = new PdfiumCore(EditMetaData.this);
                        try {
                            // The file is opened read-only through a file descriptor with an empty
                            // password. An IOException leaves meta null, which the handler
                            // reports.
                            PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(pdfFileModel.getFilepath())), "r"), "");
                            meta = pdfiumCore.getDocumentMeta(pdfDocument);
                            // The document is closed right after reading, and only the copied meta
                            // values reach the main-thread handler.
                            pdfiumCore.closeDocument(pdfDocument);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A placeholder value that fromCallable requires; the handler decides by
                        // meta instead.
                        return false;

                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
                progressDialog.dismiss();
                if (meta != null) {
                    metaData.setAuthor(meta.getAuthor());
                    metaData.setCreator(meta.getCreator());
                    metaData.setKeyword(meta.getKeywords());
                    metaData.setProducer(meta.getProducer());
                    metaData.setSubject(meta.getSubject());
                    metaData.setTitle(meta.getTitle());
                    // The dates are copied for display only, since LoadMetaData does not write
                    // them back.
                    metaData.setCreated(meta.getCreationDate());
                    metaData.setModifed(meta.getModDate());

                } else
                    Toast.makeText(getApplicationContext(), "Can't Load Meta Data", Toast.LENGTH_SHORT).show();

            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing drops results still pending, so a closed activity's dialog and model are not
        // touched.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
}
