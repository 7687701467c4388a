/*
 * Renders each page of the PDF named by the intent's PdfFileModel to a JPEG and shows the results
 * in a three-column grid for sharing. initMethods creates PdfToThumbnail, whose constructor
 * renders pages with Pdfium on an io thread and appends each file path to imagepath. On the main
 * thread it then hides the spinner, builds the adapter over that list and shows the share button.
 * Tapping it wraps every path in a FileProvider uri and sends them all through one
 * ACTION_SEND_MULTIPLE chooser.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.adapter.ShareImageAdapter;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivitySharePictureBinding;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.PdfFileUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SharePicture extends BaseActivityBinding {
    ActivitySharePictureBinding binding;
    /**
     * Appended to from the io thread as pages are written; the adapter is built over it only after
     * the render chain completes.
     */
    List<String> imagepath;
    ShareImageAdapter shareImageAdapter;
    PdfToThumbnail pdfToThumbnail;
    PdfFileModel pdfFileModel;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_picture);

    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarSplit.toolBar);
        binding.toolbarSplit.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void initMethods() {
        // Created before PdfToThumbnail starts, because its worker appends to this list.
        imagepath = new ArrayList<>();
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
        pdfToThumbnail = new PdfToThumbnail();
    }

    @Override
    protected void setOnClicks() {
        binding.toolbarSplit.imgNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgNext) {
            ArrayList<Uri> shareFiles = new ArrayList<>();
            for (String path : imagepath) {
                // The authority has to match a FileProvider declared for the app, or getUriForFile
                // throws; the read-grant flag below lets the receiving app open these uris.
                shareFiles.add(FileProvider.getUriForFile(this, "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", new File(path)));
            }
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
            startActivity(Intent.createChooser(intent, "Share Images...."));
        }
    }

    private void setAdapter() {
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.shareview.setLayoutManager(gridLayoutManager);
        shareImageAdapter = new ShareImageAdapter(getApplicationContext(), imagepath);
        binding.shareview.setAdapter(shareImageAdapter);
    }

    @Override
    protected void onDestroy() {
        // Clears the thumbnails through PdfFileUtils, then disposes the render chain.
        PdfFileUtils.deleteAllThumbanail(getApplicationContext());
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();

    }

    public class PdfToThumbnail {
        public PdfToThumbnail() {
            binding.progressbar.setVisibility(View.VISIBLE);
            disposable.add(Observable.fromCallable(() -> {
                PdfiumCore pdfiumCore = new PdfiumCore(SharePicture.this);
                try {
                    PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(new File(pdfFileModel.getFilepath())),
                            "r"));
                    int pageCount = pdfiumCore.getPageCount(pdfDocument);
                    FileOutputStream fileOutputStream = null;
                    File file;
                    for (int i = 0; i < pageCount; i++) {
                        // Named with the current millis and the page index, e.g. <millis>_3.jpg
                        // for index 3, so a new run does not overwrite earlier files.
                        file = new File(PdfFileUtils.getDirecotyofThumnail(getApplicationContext()) + "/" + System.currentTimeMillis() + "_" + i + ".jpg");
                        pdfiumCore.openPage(pdfDocument, i);
                        // Sizes are in PDF points, so the bitmap has one pixel per point: a 612 by
                        // 792 point page gives a 612 by 792 bitmap.
                        int width = pdfiumCore.getPageWidthPoint(pdfDocument, i);
                        int height = pdfiumCore.getPageHeightPoint(pdfDocument, i);
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // The final true asks Pdfium to draw annotations as well.
                        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height, true);
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            // JPEG at quality 100; a path is added only after its stream opened,
                            // so a FileNotFoundException skips that page and the loop goes on.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            imagepath.add(file.getPath());

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (fileOutputStream != null)
                            fileOutputStream.close();
                    }
                    pdfiumCore.closeDocument(pdfDocument);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                binding.progressbar.setVisibility(View.GONE);
                setAdapter();
                binding.toolbarSplit.imgNext.setVisibility(View.VISIBLE);

            }, throwable -> {
                throwable.printStackTrace();
                binding.progressbar.setVisibility(View.GONE);
            }));


        }
    }
}
