/*
 * Converts every page of a PDF into a numbered JPEG or PNG file and reports the outcome to the
 * caller. The Parcelable model from the intent gives the input, output folder, base name and
 * format. Building PrintUtils starts an RxJava job on an io thread. It opens the document with
 * Pdfium and calls loadPage then saveImageAndGetURI for each page, posting progress to the UI
 * thread. The cancel button, back press and progress dialog set the shared isCanceled flag, which
 * the worker checks before each page. A finished run sets result 2001 and finishes the activity.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfToImageBinding;
import com.brivodor.pdfviewer.pdfutilities.listener.ProgressListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.DialogUtils;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PdfToImage extends BaseActivityBinding {

    /**
     * Shared between the UI thread, which sets it, and the worker, which reads it through the
     * synchronized isCanceled() between pages.
     */
    boolean isCanceled = false;

    ActivityPdfToImageBinding binding;
    File myDir;
    /**
     * fileformate is the file extension. output_format must exactly name a Bitmap.CompressFormat
     * constant, because it is passed to valueOf.
     */
    String fileformate = "jpg";
    DialogUtils dialogUtils;
    /**
     * Kept as a field so the worker's catch block can close a document that was opened before the
     * failure.
     */
    PdfDocument newDocument = null;
    Bitmap bitmap;
    String output_format = "JPEG";
    PrintUtils printUtils;
    PdftoImageModel pdftoImageModel;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(PdfToImage.this, R.layout.activity_pdf_to_image);
        init();
    }

    private void init() {
        FolderCreation.CreateDirecory();
        pdftoImageModel = getIntent().getParcelableExtra("pdfToImageModel");
        binding.setModel(pdftoImageModel);
        // A true isIsjpg gives "jpg"/"JPEG"; anything else gives "png"/"PNG".
        if (pdftoImageModel.isIsjpg()) {
            fileformate = "jpg";
            output_format = "JPEG";
        } else {
            fileformate = "png";
            output_format = "PNG";
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.cardBack.setOnClickListener(view -> onBackPressed());


    }

    @Override
    protected void setOnClicks() {
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // On API levels above Q, the progress callback shows the cancel confirmation. A cancel
        // from the dialog sets the flag, disposes the job and closes the screen without setting a
        // result.
        dialogUtils = new DialogUtils(this, new ProgressListener() {
            @Override
            public void onProgrssListener() {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    ShowAlertDialog();
                }
            }

            @Override
            public void onProgressCancled() {
                isCanceled = true;
                disposable.dispose();
                finish();
            }
        }, 100);
        // pdftoImageModel is set by init inside setBinding, so this method depends on setBinding
        // having run first. The PrintUtils constructor starts the conversion at once.
        File file = new File(pdftoImageModel.getInputPath());
        printUtils = new PrintUtils(file, context);
        dialogUtils.onProgressDialog(true);
    }

    @Override
    public void onClick(View view) {
        // Only the flag is set here, so the current page completes first. The loop then breaks and
        // returns true, and the subscriber sets GeneratedPdf to false and finishes.
        if (view.getId() == R.id.cancel) {
            setCanceled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Back never leaves directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        ShowAlertDialog();
    }

    public void ShowAlertDialog() {
        new AlertDialog.Builder(PdfToImage.this)
                .setTitle("Are you sure want to Cancel PDF Conversion Process?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Disposing the CompositeDisposable drops the subscriber, so no result is
                        // set before finish().
                        isCanceled = true;
                        disposable.dispose();
                        dialog.dismiss();
                        setCanceled(true);
                        finish();
                    }
                }).setNegativeButton("NO", null).show();

    }

    /**
     * All the conversion work starts in the constructor. There are no other methods to call.
     */
    public class PrintUtils {
        int pageCount = 0;
        File file;
        Context context;
        ArrayList<Uri> uris;
        String f_name;
        File myDir;

        public PrintUtils(File file, Context context) {
            this.file = file;
            this.context = context;
            // The maximum is 100 because the worker posts percentages rather than page counts.
            binding.progressbar.setMax(100);

            // pageCount is still 0 here, so the label reads "0 /0" until the first page update
            // arrives.
            binding.progressinfo.setText("0 /" + pageCount);


            // The callable returns true when the page loop ends, including after a cancel break.
            // It returns false when the job was canceled before opening or when any exception
            // occurs.
            disposable.add(Observable.fromCallable(() -> {
                        uris = new ArrayList<>();
                        PdfiumCore pdfiumCore = null;
                        try {
                            if (!isCanceled()) {
                                pdfiumCore = new PdfiumCore(PdfToImage.this);
                                // The input file is opened read-only through a file descriptor
                                // from the content resolver.
                                newDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(pdftoImageModel.getInputPath())), "r"));
                                try {
                                    pageCount = pdfiumCore.getPageCount(newDocument);
                                } catch (Exception e) {
                                    // If the page count cannot be read, the loop tries a single
                                    // page.
                                    pageCount = 1;
                                    e.printStackTrace();
                                }
                                for (int i = 0; i < pageCount; i++) {
                                    if (isCanceled()) {
                                        break;
                                    } else {
                                        int pageNumber = i + 1;
                                        // Integer division rounds down. With 3 pages this gives
                                        // 33, 66 and then 100, and pageCount is at least 1 inside
                                        // the loop. The value is posted before the page is
                                        // rendered.
                                        int percent = pageNumber * 100 / pageCount;
                                        // Views are updated only on the UI thread. pageNumber and percent
                                        // are new for each page, so each runnable shows its own
                                        // page's values.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialogUtils.setProgressBar(percent);
                                                binding.progressbar.setProgress(percent);
                                                binding.progress.setText(percent + " %");
                                                binding.progressinfo.setText(pageNumber + " / " + pageCount);
                                            }
                                        });
                                        // Rendering and file writes run on this io thread, not the
                                        // UI thread.
                                        loadPage(i, newDocument, pdfiumCore);
                                    }
                                }
                                pdfiumCore.closeDocument(newDocument);
                                return true;
                            } else {
                                return false;
                            }
                        } catch (Exception e) {
                            // Toasts must be shown on the UI thread, so the error message is
                            // posted there.
                            if (newDocument != null)
                                pdfiumCore.closeDocument(newDocument);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "error in creating pdf" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                            e.printStackTrace();
                            return false;
                        }

                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        try {
                            // A false result finishes without calling setResult, so the caller
                            // receives no GeneratedPdf extra.
                            if (success) {
                                Intent intent = new Intent();
                                if (isCanceled) {
                                    intent.putExtra("GeneratedPdf", false);
                                } else {
                                    intent.putExtra("GeneratedPdf", true);

                                }
                                // The caller uses TOOL_CONSTANS with the result code 2001 to tell
                                // which tool finished.
                                intent.putExtra(AppConstants.TOOL_CONSTANS, AppConstants.PDF_TO_IMAGE);
                                setResult(2001, intent);
                            }
                            finish();
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }
                    }));
        }

    }

    /**
     * Both accessors lock the activity, so a flag set on the UI thread is seen by the worker.
     */
    public synchronized boolean isCanceled() {
        return isCanceled;
    }

    public synchronized void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    // Renders the page at twice its point size and saves it as an image file
    protected void loadPage(int pageIndex, PdfDocument newDocument, PdfiumCore pdfiumCore) {
        Bitmap bitmap = null;

        // The page must be opened before its size can be read or it can be rendered.
        pdfiumCore.openPage(newDocument, pageIndex);
        int pageWidth = pdfiumCore.getPageWidthPoint(newDocument, pageIndex);
        // Points are doubled. An A4 page of 595×842 points becomes a 1190×1684 ARGB_8888 bitmap,
        // about 8 MB at 4 bytes per pixel.
        int width = pageWidth * 2;
        int pageHeight = pdfiumCore.getPageHeightPoint(newDocument, pageIndex);
        int height = pageHeight * 2;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The final true argument tells Pdfium to render annotations as well.
        pdfiumCore.renderPageBitmap(newDocument, bitmap, pageIndex, 0, 0, width, height, true);
        if (bitmap != null) {
            saveImageAndGetURI(bitmap, pageIndex);

        }

    }

    /**
     * Errors are printed and swallowed, so one failing page does not stop the loop from trying the
     * next.
     */
    private void saveImageAndGetURI(Bitmap bitmapimage, int pageIndex) {
        try {
            String outputpath = pdftoImageModel.getOutputPath();
            // The output folder is created on demand for each page, so it can be missing at the
            // start.
            myDir = new File(outputpath);

            if (!myDir.exists()) {

                myDir.mkdirs();
            }
            // Page numbers in file names start at 1. A base name of "report" with PNG output gives
            // report_1.png for index 0.
            String name = pdftoImageModel.getFilename() + "_" + (pageIndex + 1) + "." + fileformate;
            FileOutputStream fos = null;
            try {
                File file = new File(myDir, name);
                // Any existing file with the same name is deleted and written again.
                if (file.exists()) file.delete();
                fos = new FileOutputStream(file);
                // Quality 80 applies to JPEG, while Android ignores the quality value for PNG.
                bitmapimage.compress(Bitmap.CompressFormat.valueOf(output_format), 80, fos);
                fos.flush();
                fos.close();
                // The finished file is handed to AppConstants.refreshFiles only after the stream
                // is flushed and closed.
                AppConstants.refreshFiles(PdfToImage.this, file);

            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null)
                    fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the subscriber from calling setResult or finish on a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
