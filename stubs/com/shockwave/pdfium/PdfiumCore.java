// Stand-in for Pdfium (pdfium-android), whose native code can't run under Robolectric. It answers
// from the real file through PdfBox-Android: page count, page sizes in points (crop box, width and
// height swapped for 90/270 rotation, as Pdfium gives them), rendering into the caller's bitmap,
// and the document information (dates as the raw "D:..." strings Pdfium returns, "" when absent).
// Closing a document closes the descriptor it was opened from, as Pdfium does.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /** Throws IOException for a file that is not a PDF or a wrong password. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileInputStream input = new FileInputStream(fd.getFileDescriptor());
        PdfDocument doc = new PdfDocument(PDDocument.load(input, password == null ? "" : password));
        doc.parcelFileDescriptor = fd;
        return doc;
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
            doc.parcelFileDescriptor.close();
        } catch (IOException e) {
            Log.e(TAG, "closeDocument failed", e);
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** PdfBox reads pages on demand, so there is nothing to open. */
    public void openPage(PdfDocument doc, int pageIndex) {
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) pageWidth(doc.document.getPage(index));
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) pageHeight(doc.document.getPage(index));
    }

    private static float pageWidth(PDPage page) {
        PDRectangle box = page.getCropBox();
        return isSideways(page) ? box.getHeight() : box.getWidth();
    }

    private static float pageHeight(PDPage page) {
        PDRectangle box = page.getCropBox();
        return isSideways(page) ? box.getWidth() : box.getHeight();
    }

    private static boolean isSideways(PDPage page) {
        return page.getRotation() == 90 || page.getRotation() == 270;
    }

    /**
     * Draws the page stretched into the rectangle (startX, startY, drawSizeX, drawSizeY) of the
     * bitmap on a white page background. Failures are logged and leave the bitmap as it was.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        try {
            if (doc.renderer == null) {
                doc.renderer = new PDFRenderer(doc.document);
            }
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(startX, startY);
            canvas.clipRect(0, 0, drawSizeX, drawSizeY);
            Paint background = new Paint();
            background.setColor(Color.WHITE);
            PDPage page = doc.document.getPage(pageIndex);
            doc.renderer.renderPageToGraphics(pageIndex, background, canvas,
                    drawSizeX / pageWidth(page), drawSizeY / pageHeight(page));
        } catch (Exception e) {
            Log.e(TAG, "renderPageBitmap failed", e);
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        COSDictionary info = doc.document.getDocumentInformation().getCOSObject();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = text(info, COSName.TITLE);
        meta.author = text(info, COSName.AUTHOR);
        meta.subject = text(info, COSName.SUBJECT);
        meta.keywords = text(info, COSName.KEYWORDS);
        meta.creator = text(info, COSName.CREATOR);
        meta.producer = text(info, COSName.PRODUCER);
        meta.creationDate = text(info, COSName.CREATION_DATE);
        meta.modDate = text(info, COSName.MOD_DATE);
        return meta;
    }

    private static String text(COSDictionary info, COSName key) {
        String value = info.getString(key);
        return value == null ? "" : value;
    }
}
