/*
 * Stand-in for barteksc android-pdf-viewer's PDFView (not served here), with only the members
 * PdfViewer2 calls. It opens the document through the Pdfium stand-in on the calling thread,
 * reports to onLoad/onError, and draws one page at a time fitted to the view; a fling turns the
 * page (sideways with swipeHorizontal, else up/down). Showing single pages, it always snaps, so
 * pageSnap changes nothing here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private final PdfiumCore pdfiumCore;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ParcelFileDescriptor fileDescriptor;
    private PdfDocument pdfDocument;
    private int pageCount;
    private int currentPage;
    private boolean swipeHorizontal;
    private boolean nightMode;
    private Bitmap pageBitmap;
    private int bitmapPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pdfiumCore = new PdfiumCore(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeHorizontal ? velocityX : velocityY;
                if (Math.abs(velocity) < Math.abs(swipeHorizontal ? velocityY : velocityX)) {
                    return false;
                }
                // Each fling turns exactly one page here, whereas the library scrolls a continuous
                // strip of pages by the fling's speed.
                jumpTo(currentPage + (velocity < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public void jumpTo(int page) {
        // Pages out of range are ignored here, while the library clamps them to the first or last
        // page.
        if (page >= 0 && page < pageCount && page != currentPage) {
            currentPage = page;
            invalidate();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator configurator) {
        recycle();
        swipeHorizontal = configurator.swipeHorizontal;
        nightMode = configurator.nightMode;
        paint.setColorFilter(nightMode ? new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0})) : null);
        // Opening and decoding run synchronously, so onLoad or onError has already run when load()
        // returns, whereas the library decodes on a background task and calls back later.
        try {
            fileDescriptor = configurator.source.open();
            pdfDocument = pdfiumCore.newDocument(fileDescriptor, configurator.password);
            pageCount = pdfiumCore.getPageCount(pdfDocument);
        } catch (IOException | RuntimeException e) {
            recycle();
            if (configurator.onErrorListener != null) {
                configurator.onErrorListener.onError(e);
            }
            return;
        }
        currentPage = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        invalidate();
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pageCount);
        }
    }

    private void recycle() {
        pdfDocument = null;
        pageCount = 0;
        currentPage = 0;
        pageBitmap = null;
        bitmapPage = -1;
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException ignored) {
            }
            fileDescriptor = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bitmapPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only flings are handled: unlike the library, there is no double-tap or pinch zoom and no
        // drag scrolling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.LTGRAY);
        if (pdfDocument == null || pageCount == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Only the current page is rendered, fitted whole to the view, whereas the library renders
        // the visible parts in tiles and caches them.
        if (bitmapPage != currentPage) {
            pdfiumCore.openPage(pdfDocument, currentPage);
            int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, currentPage);
            int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, currentPage);
            float scale = Math.min(getWidth() / (float) Math.max(1, pageWidth), getHeight() / (float) Math.max(1, pageHeight));
            int width = Math.max(1, Math.round(pageWidth * scale));
            int height = Math.max(1, Math.round(pageHeight * scale));
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(pdfDocument, pageBitmap, currentPage, 0, 0, width, height, false);
            bitmapPage = currentPage;
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f, (getHeight() - pageBitmap.getHeight()) / 2f, paint);
    }

    private interface DocumentSource {
        ParcelFileDescriptor open() throws IOException;
    }

    public class Configurator {
        private final DocumentSource source;
        private String password;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
