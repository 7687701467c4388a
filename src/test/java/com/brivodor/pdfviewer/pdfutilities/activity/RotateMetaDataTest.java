/*
 * Checks the rotate and edit-metadata screens end to end on real PDF files written under external
 * storage and read back with PDFBox. Each rotate test starts from a three-page file whose second
 * page already sits at 90 degrees. It then drives the screen by clicks, names the output through
 * TestSupport.save, waits for the activity result and reads every page's rotation back. The
 * metadata test first writes a title and author into a file and checks that the screen shows them.
 * It then replaces all six fields and reloads the same file to find the new values, with its page
 * text intact.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.awaitResult;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.open;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RotateMetaDataTest {
    /**
     * Folder that holds the input files; tests that use the same names overwrite them.
     */
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");

    /** Rotating all pages by 90 adds 90 to each page's rotation and returns the new file with 2001. */
    @Test
    public void rotateAllPagesAddsToTheirRotation() throws Exception {
        RotateActivity activity = open(RotateActivity.class, pdfWithPage2At90());
        // No page-choice radio is clicked, so the rotation applies to every page.
        activity.findViewById(R.id.degree90).performClick();
        activity.findViewById(R.id.imgNext).performClick();
        save("turned");

        // Blocks until the activity has set its result; the extras read below exist only after
        // that.
        awaitResult(activity);
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("GeneratedPdf", false));
        assertEquals(AppConstants.ROTATE, result.getIntExtra(AppConstants.TOOL_CONSTANS, -1));
        // The output goes to the rotate folder under the typed name plus ".pdf".
        assertEquals(FolderCreation.PATH_ROTATE_PAGE() + "/turned.pdf", result.getStringExtra("FilePath"));
        // Each page gains 90 degrees: pages 1 and 3 go from 0 to 90, and page 2 goes from 90 to
        // 180.
        assertRotations(new File(result.getStringExtra("FilePath")), 90, 180, 90);
    }

    /** Chosen pages are numbered from 1; a page past the end is refused before the save dialog. */
    @Test
    public void rotateChosenPagesOnly() throws Exception {
        RotateActivity activity = open(RotateActivity.class, pdfWithPage2At90());
        // rb2 switches to chosen pages, which are read from page_no_edittext.
        activity.findViewById(R.id.rb2).performClick();
        activity.findViewById(R.id.degree270).performClick();
        EditText pages = activity.findViewById(R.id.page_no_edittext);
        pages.setText("1,4");
        activity.findViewById(R.id.imgNext).performClick();
        // Page 4 of a three-page file is refused with a toast before any dialog opens, so the
        // shown-dialog list is still empty.
        assertEquals("One or more page numbers are greater than the maximum size", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        pages.setText("1,2");
        activity.findViewById(R.id.imgNext).performClick();
        save("some");
        awaitResult(activity);
        // Page 1 goes from 0 to 270; page 2 goes 90 + 270 = 360 and reads back as 0; page 3 is
        // untouched at 0.
        assertRotations(new File(shadowOf(activity).getResultIntent().getStringExtra("FilePath")), 270, 0, 0);
    }

    /** A name the folder can't take ("1/2" needs a missing sub-folder) gives the error toast; the next try rotates once. */
    @Test
    public void aSaveThatFailsReportsTheErrorAndAllowsARetry() throws Exception {
        RotateActivity activity = open(RotateActivity.class, pdfWithPage2At90());
        activity.findViewById(R.id.degree90).performClick();
        activity.findViewById(R.id.imgNext).performClick();
        save("1/2");
        // The save runs asynchronously, so the toast is polled for; the activity must stay open to
        // allow the retry.
        TestSupport.until(() -> "Error When Creating".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The same screen is saved again. The rotations 90, 180, 90 show the failed attempt did
        // not leave a rotated document to be turned a second time.
        activity.findViewById(R.id.imgNext).performClick();
        save("turned");
        awaitResult(activity);
        assertRotations(new File(shadowOf(activity).getResultIntent().getStringExtra("FilePath")), 90, 180, 90);
    }

    /** The six edited fields are saved into the PDF itself, which keeps its pages. */
    @Test
    public void editedMetaDataIsSavedIntoThePdf() throws Exception {
        File plain = TestSupport.write(new File(docs, "plain.pdf"), 2, "M");
        File pdf = new File(docs, "m.pdf");
        // The metadata is set through PDFBox on a copy saved as m.pdf, so the screen has real
        // document information to read.
        try (PDDocument document = PDDocument.load(plain)) {
            document.getDocumentInformation().setTitle("Old title");
            document.getDocumentInformation().setAuthor("Old author");
            document.save(pdf);
        }
        EditMetaData activity = open(EditMetaData.class, pdf);
        // Waits for the metadata-reading progress dialog to close before the fields are read.
        TestSupport.until(() -> !activity.extractMetaData.progressDialog.isShowing());
        EditText[] fields = {activity.binding.title, activity.binding.author, activity.binding.subject, activity.binding.keyword,
                activity.binding.creator, activity.binding.producer};
        // The screen shows what the file holds, read through the Pdfium stand-in.
        assertEquals("Old title", fields[0].getText().toString());
        assertEquals("Old author", fields[1].getText().toString());
        // Values v0 to v5 let each stored field be matched to its own input by index.
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText("v" + i);
        }
        activity.findViewById(R.id.imgNext).performClick();
        // Saving finishes the activity, so waiting on isFinishing waits for the write.
        TestSupport.until(activity::isFinishing);

        try (PDDocument document = PDDocument.load(pdf)) {
            PDDocumentInformation info = document.getDocumentInformation();
            // Same order as fields: title, author, subject, keywords, creator, producer.
            String[] saved = {info.getTitle(), info.getAuthor(), info.getSubject(), info.getKeywords(), info.getCreator(), info.getProducer()};
            for (int i = 0; i < fields.length; i++) {
                assertEquals("v" + i, saved[i]);
            }
        }
        // Page 2 still reads "M 2" as written by TestSupport.write, so saving the metadata kept
        // the pages.
        assertEquals("M 2", TestSupport.pageText(pdf, 2));
    }

    private File pdfWithPage2At90() throws Exception {
        File plain = TestSupport.write(new File(docs, "plain.pdf"), 3, "R");
        File pdf = new File(docs, "r.pdf");
        try (PDDocument document = PDDocument.load(plain)) {
            // getPage is zero-based, so index 1 is the second page.
            document.getPage(1).setRotation(90);
            document.save(pdf);
        }
        return pdf;
    }

    private static void assertRotations(File pdf, int... rotations) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            for (int i = 0; i < rotations.length; i++) {
                // Pages are compared from the first one; pages beyond the given values are not
                // checked.
                assertEquals(rotations[i], document.getPage(i).getRotation());
            }
        }
    }
}
