/*
 * initMethods loads the file and counts its pages, clamps the requested page into range and calls
 * showPage. showPage extracts one page's text and shows it only if the user has not moved to
 * another page in the meantime. onClick moves page within 0 to pageCount - 1, or changes the text
 * size by 2 sp within fixed bounds. onDestroy cancels pending callbacks and queues the close of
 * the document behind any extraction that is still running.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.baseClass.BaseActivityBinding;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityTextModeBinding;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the text of one page at a time of the PDF in "PdfFileModel", opened with "Password"
 * (locked files) at "Page" (0-based), with paging and text size controls. The document is read
 * only on Schedulers.single(), so loading, extracting and closing never overlap.
 */
public class TextModeActivity extends BaseActivityBinding {
    /**
     * Bounds for fontSize in sp. Starting from 16 in steps of 2, three decrements reach 10 (16,
     * 14, 12, 10) and twelve increments reach 40.
     */
    private static final float MIN_FONT_SIZE = 10;
    private static final float MAX_FONT_SIZE = 40;

    ActivityTextModeBinding binding;
    PdfFileModel pdfFileModel;
    /**
     * Assigned on the worker by initMethods and read there by showPage and onDestroy; it stays
     * null if loading fails.
     */
    PDDocument document;
    /**
     * 0-based index; the screen shows page + 1 and PDFTextStripper gets page + 1.
     */
    int page;
    /**
     * Stays 0 until loading finishes, so before then Next tests 0 < -1 and Prev tests 0 > 0, and
     * neither does anything.
     */
    int pageCount;
    float fontSize = 16;
    /**
     * Holds the load and every extraction, so that onDestroy can cancel all their callbacks with
     * one call.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_mode);
        // setToolbar and initMethods both dereference this model, so the extra must be present.
        pdfFileModel = getIntent().getParcelableExtra("PdfFileModel");
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbarTextMode.toolBar);
        binding.toolbarTextMode.title.setText(pdfFileModel.getFilename());
        binding.toolbarTextMode.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.btnPrev.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnFontDecrement.setOnClickListener(this);
        binding.btnFontIncrement.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // PdfBox-Android needs its resources set up before PDDocument.load is called.
        PDFBoxResourceLoader.init(getApplicationContext());
        binding.pdfData.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // A missing extra becomes an empty password, so files without a password open the same
        // way.
        String password = getIntent().getStringExtra("Password");
        disposable.add(Observable.fromCallable(() -> {
            // try-with-resources closes the file stream as soon as load returns or throws; the
            // loaded document stays open in the field.
            try (InputStream inputStream = new FileInputStream(pdfFileModel.getFilepath())) {
                document = PDDocument.load(inputStream, password == null ? "" : password);
            }
            return document.getNumberOfPages();
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            pageCount = count;
            // Clamps the "Page" extra: with 12 pages, 20 becomes 11 and -3 becomes 0; with 0
            // pages, min gives -1 and max lifts it to 0.
            page = Math.max(0, Math.min(getIntent().getIntExtra("Page", 0), pageCount - 1));
            binding.totalPage.setText(String.valueOf(pageCount));
            showPage();
        }, throwable -> {
            Toast.makeText(context, "Can't read this file", Toast.LENGTH_SHORT).show();
            finish();
        }));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPrev) {
            if (page > 0) {
                page--;
                showPage();
            }
        } else if (view.getId() == R.id.btnNext) {
            if (page < pageCount - 1) {
                page++;
                showPage();
            }
        } else if (view.getId() == R.id.btnFontDecrement) {
            // Clamped at the bound, so a decrement at 10 leaves the size at 10.
            fontSize = Math.max(MIN_FONT_SIZE, fontSize - 2);
            binding.pdfData.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        } else if (view.getId() == R.id.btnFontIncrement) {
            fontSize = Math.min(MAX_FONT_SIZE, fontSize + 2);
            binding.pdfData.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }

    private void showPage() {
        // Captures the page now, so the worker extracts the page that was asked for even if later
        // clicks change page.
        int shownPage = page;
        binding.currentPage.setText(String.valueOf(shownPage + 1));
        disposable.add(Observable.fromCallable(() -> {
            PDFTextStripper stripper = new PDFTextStripper();
            // PDFTextStripper numbers pages from 1, and setting start and end to the same value
            // limits it to one page.
            stripper.setStartPage(shownPage + 1);
            stripper.setEndPage(shownPage + 1);
            return stripper.getText(document);
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
            // Drops stale results: two quick Next taps from page 3 queue pages 4 and 5, so page
            // 4's text arrives while page is 5 and is ignored.
            if (shownPage == page) {
                // Whitespace-only text is replaced by a message, so the screen is never left
                // blank.
                binding.pdfData.setText(text.trim().isEmpty() ? "No text on this page" : text);
                ((View) binding.pdfData.getParent()).scrollTo(0, 0);
            }
        }, throwable -> binding.pdfData.setText("Can't read the text of this page")));
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops callbacks from reaching views of a destroyed activity.
        disposable.dispose();
        // Runs on the same single worker, so the close waits for any extraction already running;
        // document is null if loading failed.
        Schedulers.single().scheduleDirect(() -> {
            if (document != null) {
                try {
                    document.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        super.onDestroy();
    }
}
