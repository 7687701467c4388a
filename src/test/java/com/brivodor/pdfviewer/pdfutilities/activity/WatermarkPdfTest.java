/*
 * Drives the watermark screen on a three-page file whose pages hold "W 1" to "W 3". Each test
 * types the text, chooses pages and placement, and names the output in the save dialog. The first
 * test reads the pages back to find the text on the chosen pages only. The second checks two
 * refusals: one before any dialog opens, and one after naming, with no file left behind. The local
 * save waits for the save dialog because that dialog opens only after the page count is read.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WatermarkPdfTest {

    /** The text goes under the content of the chosen pages only, and the new file comes back with 2001. */
    @Test
    public void watermarkChosenPagesUnderContent() throws Exception {
        WatermarkPdf activity = open();
        ((EditText) activity.findViewById(R.id.name)).setText("STAMP");
        activity.findViewById(R.id.rb2).performClick();
        ((EditText) activity.findViewById(R.id.page_no_edittext)).setText("1,3");
        activity.findViewById(R.id.undercontent).performClick();
        activity.findViewById(R.id.imgNext).performClick();
        save("wm");

        TestSupport.until(activity::isFinishing);
        // 2001 is the result code the screen finishes with after writing the file.
        assertEquals(2001, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("GeneratedPdf", false));
        assertEquals(AppConstants.ADD_WATERMARK, result.getIntExtra(AppConstants.TOOL_CONSTANS, -1));
        File out = new File(FolderCreation.PATH_ADD_WATERMARK() + "/wm.pdf");
        assertEquals(out.getPath(), result.getStringExtra("FilePath"));
        // The output keeps all three pages.
        assertEquals(3, TestSupport.pageCount(out, null));
        // Under the content the watermark is drawn first, so it is read first.
        assertEquals("STAMP\nW 1", TestSupport.pageText(out, 1));
        // Page 2 was not listed, so only its own text remains.
        assertEquals("W 2", TestSupport.pageText(out, 2));
        assertEquals("STAMP\nW 3", TestSupport.pageText(out, 3));
    }

    /** An empty text is refused before anything opens; a page past the end is refused after the name, with nothing written. */
    @Test
    public void emptyTextAndMissingPageAreRefused() throws Exception {
        WatermarkPdf activity = open();
        activity.findViewById(R.id.imgNext).performClick();
        assertEquals("Enter watermark message", ShadowToast.getTextOfLatestToast());
        // No dialog exists at all, so empty text is checked before any page-count work starts.
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.name)).setText("STAMP");
        activity.findViewById(R.id.rb2).performClick();
        ((EditText) activity.findViewById(R.id.page_no_edittext)).setText("2,4");
        activity.findViewById(R.id.imgNext).performClick();
        save("bad");
        // The missing page is found only after naming, off the click's own call, so the toast is
        // polled for.
        TestSupport.until(() -> "PDF does not contain Page No. 4".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Nothing is written under the given name when a page is missing.
        assertFalse(new File(FolderCreation.PATH_ADD_WATERMARK() + "/bad.pdf").exists());
    }

    private static WatermarkPdf open() throws Exception {
        return TestSupport.open(WatermarkPdf.class, TestSupport.write(new File(Environment.getExternalStorageDirectory(), "Docs/w.pdf"), 3, "W"));
    }

    /** Waits for the page count to open the save dialog, then names the output and saves. */
    private static void save(String name) {
        // The dialog must exist and contain cardSave; a different dialog without cardSave keeps
        // the wait going.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cardSave) != null);
        TestSupport.save(name);
    }
}
