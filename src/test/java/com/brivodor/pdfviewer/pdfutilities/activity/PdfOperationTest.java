/*
 * Robolectric tests for the tool hub PdfOperationActivity and the FileManagerActivity browser. The
 * tool code in the intent decides what a row tap does: it opens the matching tool screen with the
 * tapped file, or in MERGE mode adds the file to a selection that next hands to the merge screen.
 * Results that tool screens return with code 2001 are relayed to the hub's own caller. The open
 * helper rebuilds the static MainActivity.pdfFileModelList that the hub lists, so row positions
 * match the files passed in.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfOperationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File docs = new File(Environment.getExternalStorageDirectory(), "Docs");

    /** Each tool code opens its screen with the tapped PDF; the tool's result goes back with 2001. */
    @Test
    public void tappingAListedPdfOpensTheToolForItsCode() throws Exception {
        File pdf = TestSupport.write(new File(docs, "a.pdf"), 2, "A");
        // Each row holds a tool code, the screen it should open, and the boolean extra that screen
        // reads, or null for split, which gets none.
        Object[][] tools = {{AppConstants.SPLIT, SplitPdf.class, null}, {AppConstants.DELETE_PAGE, DeletePage.class, "DeletePage"},
                {AppConstants.EXTRACT_PAGE, DeletePage.class, "DeletePage"}, {AppConstants.LOCK, Lock_UnLockPdf.class, "LockPage"},
                {AppConstants.UNLOCK, Lock_UnLockPdf.class, "LockPage"}};
        for (Object[] tool : tools) {
            int code = (int) tool[0];
            // A fresh hub for each code, so started intents and results do not mix between codes.
            PdfOperationActivity activity = open(code, pdf);
            tap(activity, 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tool[1]).getName(), started.getComponent().getClassName());
            assertEquals(pdf.getPath(), started.<PdfFileModel>getParcelableExtra("PdfFileModel").getFilepath());
            if (tool[2] != null) {
                // The flag is true only for DELETE_PAGE and LOCK, so DeletePage and Lock_UnLockPdf
                // each serve two tools; for example EXTRACT_PAGE sends false.
                assertEquals(code == AppConstants.DELETE_PAGE || code == AppConstants.LOCK, started.getBooleanExtra((String) tool[2], false));
            }
            // For split only, a faked 2001 result with two paths checks that the hub passes on
            // "FilePath2" and finishes.
            if (code == AppConstants.SPLIT) {
                shadowOf(activity).receiveResult(started, 2001, new Intent().putExtra("GeneratedPdf", true)
                        .putExtra("FilePath", "one.pdf").putExtra("FilePath2", "two.pdf").putExtra(AppConstants.TOOL_CONSTANS, code));
                assertEquals(2001, shadowOf(activity).getResultCode());
                assertEquals("two.pdf", shadowOf(activity).getResultIntent().getStringExtra("FilePath2"));
                assertTrue(activity.isFinishing());
            }
        }
    }

    /** In merge mode taps collect files; back drops them and hides next; next hands them to the merge screen. */
    @Test
    public void mergeModeHandsTheTappedFilesToTheMergeScreen() throws Exception {
        File a = TestSupport.write(new File(docs, "a.pdf"), 1, "A");
        File b = TestSupport.write(new File(docs, "b.pdf"), 1, "B");
        // Two listed files: row 0 is a and row 1 is b.
        PdfOperationActivity activity = open(AppConstants.MERGE, a, b);
        View next = activity.findViewById(R.id.imgNext);
        tap(activity, 0);
        // The first selected file shows the next button.
        assertEquals(View.VISIBLE, next.getVisibility());
        // Back in merge mode clears the selection and hides next instead of leaving the screen.
        activity.findViewById(R.id.cardBack).performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertTrue(activity.mergelist.isEmpty());

        // Tapping b then a hands them over in tap order, b first, not in list order.
        tap(activity, 1);
        tap(activity, 0);
        next.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MergePDFActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<PdfFileModel> list = started.getParcelableArrayListExtra("mergelist");
        assertEquals(b.getPath(), list.get(0).getFilepath());
        assertEquals(a.getPath(), list.get(1).getFilepath());
        // A 2001 result from the merge screen is relayed with its "FilePath".
        shadowOf(activity).receiveResult(started, 2001, new Intent().putExtra("GeneratedPdf", true).putExtra("FilePath", "m.pdf")
                .putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE));
        assertEquals(2001, shadowOf(activity).getResultCode());
        assertEquals("m.pdf", shadowOf(activity).getResultIntent().getStringExtra("FilePath"));
    }

    /** Documents from the system picker join the merge selection as files the tools can open. */
    @Test
    public void systemPickerDocumentsJoinTheMergeAsFiles() throws Exception {
        // Content URIs under the app's FileProvider authority imitate what the system picker
        // returns.
        String authority = app.getPackageName() + ".easyphotopicker.fileprovider";
        Uri a = FileProvider.getUriForFile(app, authority, TestSupport.write(new File(docs, "a.pdf"), 2, "A"));
        Uri b = FileProvider.getUriForFile(app, authority, TestSupport.write(new File(docs, "b.pdf"), 1, "B"));
        PdfOperationActivity activity = open(AppConstants.MERGE);
        // The document card must fire ACTION_OPEN_DOCUMENT.
        activity.findViewById(R.id.document).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // A ClipData with two items is how a multi-select pick comes back.
        ClipData clip = ClipData.newRawUri("pdf", a);
        clip.addItem(new ClipData.Item(b));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picked);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgNext).getVisibility());
        // Both picks join the selection; the second is named b.pdf and its file path opens as a
        // 1-page PDF, so the URI was turned into a readable file.
        assertEquals(2, activity.mergelist.size());
        assertEquals("b.pdf", activity.mergelist.get(1).getFilename());
        assertEquals(1, TestSupport.pageCount(new File(activity.mergelist.get(1).getFilepath()), null));
    }

    /** Browsing storage: back in a folder goes up, no merge button outside merge, a PDF tap opens the tool. */
    @Test
    public void fileManagerBrowsesToAPdfForTheTool() throws Exception {
        // Written under INTERNAL_STOREAGE_ROOT_PATH, the folder the browser starts from.
        File pdf = TestSupport.write(new File(AppConstants.INTERNAL_STOREAGE_ROOT_PATH, "Docs/a.pdf"), 1, "A");
        PdfOperationActivity tools = open(AppConstants.DELETE_PAGE);
        tools.findViewById(R.id.cardFileManager).performClick();
        // The browser is built from the very intent the hub started, so it gets the hub's tool
        // code.
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, shadowOf(tools).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.pdfview);
        // The root row carries the full root path as its title; below it, rows show bare names
        // such as "Docs".
        tap(list, AppConstants.INTERNAL_STOREAGE_ROOT_PATH);
        tap(list, "Docs");
        // Outside merge mode the next button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.imgNext).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back inside a folder goes up a level, so the activity must not finish.
        assertFalse(activity.isFinishing());

        // Back at the root, Docs is tapped again to reach the PDF.
        tap(list, "Docs");
        tap(list, "a.pdf");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeletePage.class.getName(), started.getComponent().getClassName());
        assertEquals(pdf.getPath(), started.<PdfFileModel>getParcelableExtra("PdfFileModel").getFilepath());
        // DELETE_PAGE starts DeletePage with the flag set to true.
        assertTrue(started.getBooleanExtra("DeletePage", false));
    }

    /** A merge that comes back to the file manager without output hands back its list as the selection. */
    @Test
    public void fileManagerTakesBackTheListOfAnUnfinishedMerge() throws Exception {
        File a = TestSupport.write(new File(docs, "a.pdf"), 1, "A");
        Intent intent = new Intent(app, FileManagerActivity.class).putExtra("toolsConstant", AppConstants.MERGE);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        // Calls generatePdfCode directly with a MERGE intent that has no output path but carries
        // "MergeList"; that list must become the selection.
        activity.generatePdfCode(new Intent().putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE)
                .putParcelableArrayListExtra("MergeList", new ArrayList<>(List.of(TestSupport.model(a)))));
        assertEquals(a.getPath(), activity.mergelist.get(0).getFilepath());
    }

    /**
     * Clears and refills the static list so the hub shows exactly these files, in this order.
     */
    private PdfOperationActivity open(int tool, File... pdfs) {
        MainActivity.pdfFileModelList.clear();
        for (File pdf : pdfs) {
            MainActivity.pdfFileModelList.add(TestSupport.model(pdf));
        }
        Intent intent = new Intent(app, PdfOperationActivity.class).putExtra(AppConstants.TOOL_CONSTANS, tool).putExtra("Title", "Tool");
        return Robolectric.buildActivity(PdfOperationActivity.class, intent).setup().get();
    }

    /**
     * Taps by adapter position after forcing a layout, so the view holder for that row exists.
     */
    private static void tap(PdfOperationActivity activity, int row) {
        TestSupport.layOut(activity.findViewById(R.id.pdfview)).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Taps the file manager row with this title. */
    private static void tap(RecyclerView list, String title) {
        // Only rows currently laid out are searched; with no title match an AssertionError names
        // the missing row.
        TestSupport.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
