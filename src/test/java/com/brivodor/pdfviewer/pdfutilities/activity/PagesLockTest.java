/*
 * Robolectric tests for two tool screens. DeletePage either drops or keeps the listed pages,
 * chosen by its boolean "DeletePage" extra, and Lock_UnLockPdf either locks or unlocks a copy,
 * chosen by "LockPage". The pages helper fills the page list and taps next, leaving the naming
 * dialog for the test to save through. lockScreen only opens the screen, so each test enters its
 * own passwords. Outputs are read back from the FolderCreation folders to check page counts, page
 * text and whether a password is needed.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.awaitResult;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.model;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PagesLockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");

    /** The listed pages are dropped; an empty output name is refused first and the dialog stays. */
    @Test
    public void deletesListedPagesAfterRefusingAnEmptyName() throws Exception {
        // Three pages; deleting page 2 should leave D 1 and D 3.
        File src = TestSupport.write(new File(docs, "d.pdf"), 3, "D");
        DeletePage activity = pages(src, true, "2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving before any name is typed must be refused with a toast while the dialog stays open
        // for a retry.
        dialog.findViewById(R.id.cardSave).performClick();
        assertEquals("File name not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        save("fewer");
        awaitResult(activity);

        // Deletions go to PATH_DELETE_PAGE(); 2 pages remain, and page 2 is "D 3" because D 2 was
        // removed.
        File out = new File(FolderCreation.PATH_DELETE_PAGE(), "fewer.pdf");
        assertEquals(out.getPath(), shadowOf(activity).getResultIntent().getStringExtra("FilePath"));
        assertEquals(2, TestSupport.pageCount(out, null));
        assertEquals("D 3", TestSupport.pageText(out, 2));
    }

    @Test
    public void extractsListedPages() throws Exception {
        File src = TestSupport.write(new File(docs, "e.pdf"), 3, "E");
        // Extract mode with the pages listed as "3,1", out of order.
        DeletePage activity = pages(src, false, "3,1");
        save("picked");
        awaitResult(activity);

        // Extractions go to PATH_EXTRACT_PAGE(); the output holds E 1 then E 3, so pages come out
        // in document order, not in list order.
        File out = new File(FolderCreation.PATH_EXTRACT_PAGE(), "picked.pdf");
        assertEquals(2, TestSupport.pageCount(out, null));
        assertEquals("E 1", TestSupport.pageText(out, 1));
        assertEquals("E 3", TestSupport.pageText(out, 2));
    }

    /** A name the folder can't take ("1/2" needs a missing sub-folder) gives the error toast and closes the progress. */
    @Test
    public void aSaveThatFailsReportsTheError() throws Exception {
        // Delete mode with the name "1/2", which needs a missing sub-folder, so writing fails.
        pages(TestSupport.write(new File(docs, "f.pdf"), 3, "F"), true, "2");
        save("1/2");
        TestSupport.until(() -> "Error When Creating".equals(ShadowToast.getTextOfLatestToast()));
        // The failure must close the latest dialog rather than leave it showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A locked copy needs the password; unlocking refuses a wrong one (closing its progress) and opens with the right one. */
    @Test
    public void locksThenUnlocksAndRefusesAWrongPassword() throws Exception {
        // Two pages, so the unlocked copy can be checked at its last page.
        File src = TestSupport.write(new File(docs, "l.pdf"), 2, "L");
        // Lock mode; the password and confirm fields get the same value.
        Lock_UnLockPdf lock = lockScreen(src, true);
        ((EditText) lock.findViewById(R.id.password)).setText("pw");
        ((EditText) lock.findViewById(R.id.conpass)).setText("pw");
        lock.findViewById(R.id.imgNext).performClick();
        save("locked");
        awaitResult(lock);
        File locked = new File(FolderCreation.PATH_LOCK_PAGE(), "locked.pdf");
        // Without the password the locked copy fails to open with an IOException.
        assertThrows(IOException.class, () -> TestSupport.pageCount(locked, null));
        assertEquals(2, TestSupport.pageCount(locked, "pw"));

        // Unlock mode on the locked copy, tried first with a wrong password.
        Lock_UnLockPdf unlock = lockScreen(locked, false);
        ((EditText) unlock.findViewById(R.id.password)).setText("wrong");
        unlock.findViewById(R.id.imgNext).performClick();
        save("open");
        // The wrong password gives the toast, the latest dialog closes, and no success code 2001
        // is set.
        TestSupport.until(() -> "Invalid password..!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(2001, shadowOf(unlock).getResultCode());

        ((EditText) unlock.findViewById(R.id.password)).setText("pw");
        unlock.findViewById(R.id.imgNext).performClick();
        save("open");
        awaitResult(unlock);
        // Unlocked copies go to PATH_UNLOCK_PAGE(), and the result's "FilePath" names that file.
        File open = new File(FolderCreation.PATH_UNLOCK_PAGE(), "open.pdf");
        assertEquals(open.getPath(), shadowOf(unlock).getResultIntent().getStringExtra("FilePath"));
        // Page text can be read with no password, so the copy really is unlocked.
        assertEquals("L 2", TestSupport.pageText(open, 2));
    }

    /**
     * Opens DeletePage with the flag, types the page list and taps next, which opens the naming
     * dialog that save fills.
     */
    private DeletePage pages(File src, boolean delete, String pages) {
        Intent intent = new Intent(app, DeletePage.class).putExtra("PdfFileModel", model(src)).putExtra("DeletePage", delete);
        DeletePage activity = Robolectric.buildActivity(DeletePage.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.page_no_edittext)).setText(pages);
        activity.findViewById(R.id.imgNext).performClick();
        return activity;
    }

    /**
     * Opens Lock_UnLockPdf without tapping next, so the caller can fill the password fields first.
     */
    private Lock_UnLockPdf lockScreen(File src, boolean lock) {
        Intent intent = new Intent(app, Lock_UnLockPdf.class).putExtra("PdfFileModel", model(src)).putExtra("LockPage", lock);
        return Robolectric.buildActivity(Lock_UnLockPdf.class, intent).setup().get();
    }
}
