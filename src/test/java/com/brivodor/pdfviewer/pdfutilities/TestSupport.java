package com.brivodor.pdfviewer.pdfutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Writes and reads the files that the tests put on storage, drives the screens and waits for background jobs. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A PDF of the given pages, page i (from 1) holding the text "prefix i". */
    public static File write(File file, int pages, String prefix) throws IOException {
        return write(file, pages, prefix, null);
    }

    /** As write, locked with the given user and owner password when it isn't null. */
    public static File write(File file, int pages, String prefix, String password) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(PDType1Font.HELVETICA, 24);
                    stream.newLineAtOffset(72, 700);
                    stream.showText(prefix + " " + i);
                    stream.endText();
                }
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    /** The text of one page (from 1) of an unlocked PDF. */
    public static String pageText(File file, int page) throws IOException {
        return pageText(file, page, "");
    }

    /** The text of one page (from 1) of a PDF that opens with the password. */
    public static String pageText(File file, int page, String password) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = PDDocument.load(file, password)) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(page);
            stripper.setEndPage(page);
            return stripper.getText(document).trim();
        }
    }

    public static int pageCount(File file, String password) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = password == null ? PDDocument.load(file) : PDDocument.load(file, password)) {
            return document.getNumberOfPages();
        }
    }

    /** Runs the main looper until the condition holds (jobs on io threads post back to it); fails after 30 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A red PNG of the given size. */
    public static File png(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The model the file lists give for a file. */
    public static PdfFileModel model(File file) {
        return new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length());
    }

    /** Starts a screen with the PDF under "PdfFileModel", as the lists and tools send it. */
    public static <T extends Activity> T open(Class<T> screen, File pdf) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PdfFileModel", model(pdf));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Names the output in the save dialog on top and saves. */
    public static void save(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        dialog.findViewById(R.id.cardSave).performClick();
    }

    /** Waits for a tool's result (code 2001). */
    public static void awaitResult(Activity activity) {
        until(() -> shadowOf(activity).getResultCode() == 2001);
    }

    /** Runs posted work and lays the list out on a 1000 x 4000 px area, so its rows exist and take clicks. */
    public static RecyclerView layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Lays the screen out and checks that the bar is at the bottom, with the list visible above it (the banner slot is hidden). */
    public static void assertBarAtBottom(Activity activity, int listId) {
        ShadowLooper.idleMainLooper();
        View bar = activity.findViewById(R.id.llBottomMulti);
        assertEquals(View.GONE, activity.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        View list = activity.findViewById(listId);
        assertEquals(bar.getTop(), list.getBottom());
        assertTrue(list.getHeight() > 0);
    }
}
