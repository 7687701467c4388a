/*
 * Robolectric tests for the PDF viewer PdfViewer2 and its bottom sheet. They check the page count
 * shown, the go-to-page dialog, the password prompt for a locked file, closing on a missing file,
 * bookmarking into the favourites, the details dialog, and the screens that sheet rows open with
 * the file's model. sheetRow opens the sheet with cardMore and taps one row in it. enterPassword
 * fills whichever dialog is latest. Results go back to the caller in a "pdfModel" extra.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.model;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");

    @Test
    public void showsAllPagesAndGoesToAPage() throws Exception {
        PdfViewer2 viewer = open(PdfViewer2.class, TestSupport.write(new File(docs, "a.pdf"), 3, "A"));
        assertEquals(3, viewer.binding.pdfView.getPageCount());
        // The go-to dialog gets "3"; the viewer then reports current page 2, so typed numbers
        // start at 1 while getCurrentPage starts at 0.
        sheetRow(viewer, R.id.cardGoto);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pageNumber)).setText("3");
        dialog.findViewById(R.id.cardSave).performClick();
        assertEquals(2, viewer.binding.pdfView.getCurrentPage());
    }

    /** A wrong password is refused and asked again; the right one opens the file. */
    @Test
    public void asksForThePasswordOfALockedFile() throws Exception {
        // The fourth write argument makes the file need "pw" to open.
        PdfViewer2 viewer = open(PdfViewer2.class, TestSupport.write(new File(docs, "l.pdf"), 2, "L", "pw"));
        enterPassword("bad");
        assertEquals("Wrong password, try again", ShadowToast.getTextOfLatestToast());
        // After a wrong password a dialog is showing again, and no pages are loaded yet.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(0, viewer.binding.pdfView.getPageCount());
        // The right password loads both pages, closes the dialog and leaves the viewer open.
        enterPassword("pw");
        assertEquals(2, viewer.binding.pdfView.getPageCount());
        assertTrue(!again.isShowing() && !viewer.isFinishing());
    }

    /** A recent entry whose file is gone closes the viewer, still returning its model. */
    @Test
    public void closesOnAMissingFile() {
        // The file is never written, so opening it must fail.
        PdfViewer2 viewer = open(PdfViewer2.class, new File(docs, "gone.pdf"));
        assertEquals("Can't open this file", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        // Even when closing on failure, the result still carries the model in "pdfModel".
        assertNotNull(shadowOf(viewer).getResultIntent().getParcelableExtra("pdfModel"));
    }

    /** The bookmark is saved in the favourites and comes back in "pdfModel" on back. */
    @Test
    public void returnsTheBookmarkedModel() throws Exception {
        File file = TestSupport.write(new File(docs, "b.pdf"), 1, "B");
        PdfViewer2 viewer = open(PdfViewer2.class, file);
        // The bookmark row marks the file as a favourite; cardBack then closes with RESULT_OK.
        sheetRow(viewer, R.id.cardBookMark);
        viewer.binding.cardBack.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        PdfFileModel result = shadowOf(viewer).getResultIntent().getParcelableExtra("pdfModel");
        assertEquals(file.getPath(), result.getFilepath());
        assertTrue(result.isFav());
        // The favourites store must hold exactly this one entry, marked favourite and equal to the
        // returned model.
        List<PdfFileModel> favs = AppPref.getFavArrayList(app);
        assertEquals(1, favs.size());
        assertTrue(favs.get(0).isFav() && favs.get(0).equals(result));
    }

    @Test
    public void detailsShowPathAndSize() throws Exception {
        File file = TestSupport.write(new File(docs, "d.pdf"), 1, "D");
        PdfViewer2 viewer = open(PdfViewer2.class, file);
        sheetRow(viewer, R.id.cardDetail);
        // Idles the main looper because the details dialog only appears after posted work runs.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(file.getPath(), ((TextView) dialog.findViewById(R.id.path)).getText().toString());
        // The size text must match what the file's own model formats.
        assertEquals(model(file).getFileSizeString(), ((TextView) dialog.findViewById(R.id.size)).getText().toString());
    }

    @Test
    public void sheetRowsStartTheirScreensWithTheModel() throws Exception {
        File file = TestSupport.write(new File(docs, "s.pdf"), 1, "S");
        PdfViewer2 viewer = open(PdfViewer2.class, file);
        // Rows and screens are paired by index, so both arrays must keep the same order.
        int[] rows = {R.id.editmeta, R.id.password, R.id.sharepicture, R.id.cardTextMode};
        Class<?>[] screens = {EditMetaData.class, Lock_UnLockPdf.class, SharePicture.class, TextModeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            sheetRow(viewer, rows[i]);
            Intent started = shadowOf(viewer).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            PdfFileModel sent = started.getParcelableExtra("PdfFileModel");
            assertEquals(file.getPath(), sent.getFilepath());
        }
    }

    /**
     * cardMore opens the sheet as the latest dialog, and the row is looked up inside it.
     */
    static void sheetRow(PdfViewer2 viewer, int row) {
        viewer.binding.cardMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    /**
     * Types into the latest dialog's password field and taps its save card.
     */
    private static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.cardSave).performClick();
    }
}
