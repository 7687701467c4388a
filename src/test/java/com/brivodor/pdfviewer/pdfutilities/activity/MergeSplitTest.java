/*
 * Robolectric tests that drive the merge and split screens through their views and save dialogs,
 * then read the written PDFs back to check page counts, page order and page text. Each test writes
 * source PDFs into a "Docs" folder under the emulated external storage, starts the screen with an
 * intent carrying the file models, and taps its controls. It then names the output with
 * TestSupport.save and waits with awaitResult or TestSupport.until. The merge and split helpers
 * build and drive the screens, and assertMergeFails checks the shared failure outcome of both
 * merge paths. MainActivity.pdfFileModelList is static and outlives each test, so tests that
 * depend on it fill it themselves.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.awaitResult;
import static com.brivodor.pdfviewer.pdfutilities.TestSupport.model;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MergeSplitTest {
    /**
     * Context used as the caller of every intent these tests build.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Sources live under the emulated external storage; the outputs go to the FolderCreation
     * paths, not here.
     */
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");

    /** The merge list is joined in its order, whatever the app-wide PDF list holds. */
    @Test
    public void mergesTwoFilesInListOrder() throws Exception {
        // Empties the static list that other tests may have filled, so only the intent's
        // "mergelist" can supply the files.
        MainActivity.pdfFileModelList.clear();
        File a = TestSupport.write(new File(docs, "a.pdf"), 2, "A");
        File b = TestSupport.write(new File(docs, "b.pdf"), 1, "B");
        // The list puts b before a, the reverse of name order, so the page checks can tell list
        // order from name order.
        Intent intent = new Intent(app, MergePDFActivity.class)
                .putParcelableArrayListExtra("mergelist", new ArrayList<>(List.of(model(b), model(a))));
        MergePDFActivity activity = Robolectric.buildActivity(MergePDFActivity.class, intent).setup().get();
        activity.findViewById(R.id.cardMerge).performClick();
        TestSupport.save("joined");
        awaitResult(activity);

        // The output is expected at PATH_MERGE()/joined.pdf, and the result intent's "FilePath"
        // must name that exact path.
        File out = new File(FolderCreation.PATH_MERGE(), "joined.pdf");
        assertEquals(out.getPath(), shadowOf(activity).getResultIntent().getStringExtra("FilePath"));
        assertEquals(AppConstants.MERGE, shadowOf(activity).getResultIntent().getIntExtra(AppConstants.TOOL_CONSTANS, 0));
        // 1 page from b plus 2 from a gives 3; page 1 is "B 1" and page 3 is a's last page "A 2",
        // which is only true if b was joined first.
        assertEquals(3, TestSupport.pageCount(out, null));
        assertEquals("B 1", TestSupport.pageText(out, 1));
        assertEquals("A 2", TestSupport.pageText(out, 3));
    }

    /** A source that isn't a PDF fails the merge on both merge screens: the error toast, no file and no result. */
    @Test
    public void aBrokenSourceFailsTheMerge() throws Exception {
        File good = TestSupport.write(new File(docs, "g.pdf"), 1, "G");
        File bad = new File(docs, "bad.pdf");
        // Plain text with a .pdf name, so reading it as a PDF fails partway through the merge.
        Files.writeString(bad.toPath(), "not a pdf");
        // First path: the dedicated merge screen, built with good then bad in its list.
        MergePDFActivity merge = merge(good, bad);
        merge.findViewById(R.id.cardMerge).performClick();
        assertMergeFails(merge, "broken");

        // Second path: the tool screen in MERGE mode; the shared list and the screen's path list
        // get both files, then mergePdf is called directly instead of tapping rows.
        MainActivity.pdfFileModelList.addAll(List.of(model(good), model(bad)));
        Intent intent = new Intent(app, PdfOperationActivity.class).putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE);
        PdfOperationActivity tools = Robolectric.buildActivity(PdfOperationActivity.class, intent).setup().get();
        tools.filePathArrayList.addAll(List.of(good.getPath(), bad.getPath()));
        tools.mergePdf();
        // A different output name keeps the "no file left" check of this run apart from the first
        // run's.
        assertMergeFails(tools, "broken2");
    }

    /** A second tap on a row's remove button, or a tap on the removed row, before the list settles removes nothing more. */
    @Test
    public void aRemovedRowTakesNoMoreTaps() throws Exception {
        File a = TestSupport.write(new File(docs, "a.pdf"), 1, "A");
        File b = TestSupport.write(new File(docs, "b.pdf"), 1, "B");
        MergePDFActivity activity = merge(a, b);
        // layOut forces the RecyclerView to lay out so child 0 exists; child 0 is a's row, the
        // first in the merge list.
        View row = TestSupport.layOut(activity.findViewById(R.id.recyclerview)).getChildAt(0);
        row.findViewById(R.id.minus).performClick();
        // The repeated minus tap and the tap on the row itself hit the same, already removed row
        // view before the list settles; neither may remove b.
        row.findViewById(R.id.minus).performClick();
        row.performClick();
        assertEquals(1, activity.mergerlist.size());
        assertEquals(b.getPath(), activity.mergerlist.get(0).getFilepath());
        // The button label carries the list size in brackets, so it must drop to 1 along with the
        // list.
        assertEquals("Merge (1)", ((TextView) activity.findViewById(R.id.mergeFiles)).getText().toString());
    }

    /** Listed pages (two-digit ones too) or a range go to the first file, the others to the second. */
    @Test
    public void splitsByPageListAndByRange() throws Exception {
        // Ten pages so that "10" tests a two-digit page number in the list.
        File src = TestSupport.write(new File(docs, "s.pdf"), 10, "S");
        // List mode: pages 2 and 10 go to "picked" and the other eight go to "rest".
        SplitPdf list = split(src, false, "2,10", "picked", "rest", null);
        File picked = new File(FolderCreation.PATH_SPLIT(), "picked.pdf");
        File rest = new File(FolderCreation.PATH_SPLIT(), "rest.pdf");
        assertEquals(rest.getPath(), shadowOf(list).getResultIntent().getStringExtra("FilePath2"));
        assertEquals(2, TestSupport.pageCount(picked, null));
        // picked holds S 2 then S 10, so its page 2 is "S 10".
        assertEquals("S 10", TestSupport.pageText(picked, 2));
        assertEquals(8, TestSupport.pageCount(rest, null));
        // rest runs S 1, S 3, S 4 and so on, so its page 2 is "S 3" because page 2 left.
        assertEquals("S 3", TestSupport.pageText(rest, 2));

        // Range mode "3-5": middle holds S 3 to S 5, which is 3 pages with "S 5" last; ends holds
        // 1, 2 and 6 to 10, which is 7 pages with "S 6" third.
        split(src, true, "3-5", "middle", "ends", null);
        File middle = new File(FolderCreation.PATH_SPLIT(), "middle.pdf");
        File ends = new File(FolderCreation.PATH_SPLIT(), "ends.pdf");
        assertEquals(3, TestSupport.pageCount(middle, null));
        assertEquals("S 5", TestSupport.pageText(middle, 3));
        assertEquals(7, TestSupport.pageCount(ends, null));
        assertEquals("S 6", TestSupport.pageText(ends, 3));
    }

    /** With "Protect with password" on, both outputs open only with the password and hold their pages. */
    @Test
    public void theSwitchProtectsBothOutputsWithThePassword() throws Exception {
        // Three pages: page 2 goes to "two" and pages 1 and 3 go to "others", both protected with
        // "x1".
        File src = TestSupport.write(new File(docs, "p.pdf"), 3, "P");
        split(src, false, "2", "two", "others", "x1");
        File two = new File(FolderCreation.PATH_SPLIT(), "two.pdf");
        File others = new File(FolderCreation.PATH_SPLIT(), "others.pdf");
        for (File out : new File[]{two, others}) {
            // Opening either output without a password must throw InvalidPasswordException, not
            // just fail to read.
            assertThrows(InvalidPasswordException.class, () -> TestSupport.pageCount(out, null));
        }
        assertEquals(1, TestSupport.pageCount(two, "x1"));
        assertEquals("P 2", TestSupport.pageText(two, 1, "x1"));
        assertEquals(2, TestSupport.pageCount(others, "x1"));
        // others holds P 1 and P 3, so its page 2 is "P 3".
        assertEquals("P 3", TestSupport.pageText(others, 2, "x1"));
    }

    /**
     * Builds the merge screen with a then b in its list and runs it through setup to the resumed
     * state.
     */
    private MergePDFActivity merge(File a, File b) {
        Intent intent = new Intent(app, MergePDFActivity.class).putParcelableArrayListExtra("mergelist", new ArrayList<>(List.of(model(a), model(b))));
        return Robolectric.buildActivity(MergePDFActivity.class, intent).setup().get();
    }

    /** Saves under the name and waits for the merge to end: it fails with the error toast, leaving no file and no result. */
    private static void assertMergeFails(Activity activity, String name) {
        // Clears earlier toasts so the count starts at zero and an old toast cannot end the wait
        // early.
        ShadowToast.reset();
        TestSupport.save(name);
        // The wait also ends on result code 2001, so a merge that wrongly succeeds stops the wait
        // too and then fails the assertions below.
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0 || shadowOf(activity).getResultCode() == 2001);
        assertEquals("Error When Creating or passWord protected pdf File", ShadowToast.getTextOfLatestToast());
        // RESULT_CANCELED is the default when setResult is never called, so this shows no result
        // was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // No partial output may be left under the failed name in the merge folder.
        assertFalse(new File(FolderCreation.PATH_MERGE(), name + ".pdf").exists());
    }

    /** A name the folder can't take ("1/2" needs a missing sub-folder) gives the error toast, and the other output is removed. */
    @Test
    public void aSplitThatFailsReportsTheError() throws Exception {
        SplitPdf activity = TestSupport.open(SplitPdf.class, TestSupport.write(new File(docs, "f.pdf"), 3, "F"));
        ((EditText) activity.findViewById(R.id.page_no_edittext)).setText("2");
        // imgNext opens the save dialog, whose second name field names the output of the remaining
        // pages.
        activity.findViewById(R.id.imgNext).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name2)).setText("rest");
        // The slash makes the name need a sub-folder "1" that does not exist, so writing the first
        // output fails.
        TestSupport.save("1/2");
        TestSupport.until(() -> "Error When Creating".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The second output must not exist after the failure, even though its own name is valid.
        assertFalse(new File(FolderCreation.PATH_SPLIT(), "rest.pdf").exists());
    }

    /** Splits through the screen and its save dialog; a password turns protection on. */
    private SplitPdf split(File src, boolean range, String pages, String name1, String name2, String password) {
        // Opens the split screen for the source file, starting in page-list mode.
        SplitPdf activity = TestSupport.open(SplitPdf.class, src);
        if (range) {
            // rb2 switches to range mode, so the text is read as "first-last".
            activity.findViewById(R.id.rb2).performClick();
        }
        ((EditText) activity.findViewById(R.id.page_no_edittext)).setText(pages);
        activity.findViewById(R.id.imgNext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name1);
        ((EditText) dialog.findViewById(R.id.name2)).setText(name2);
        // With no password the protect switch stays off and the password field stays empty.
        if (password != null) {
            ((CompoundButton) dialog.findViewById(R.id.check)).setChecked(true);
            ((EditText) dialog.findViewById(R.id.password)).setText(password);
        }
        // cardSave starts the split, and awaitResult waits for the screen to set its result.
        dialog.findViewById(R.id.cardSave).performClick();
        awaitResult(activity);
        return activity;
    }
}
