/*
 * Exercises the main screen's bottom-navigation pages: recent files, favourites, the all-files
 * list with multi-select, the tools grid and the generated-files page. Every test starts from
 * emptied storage, writes its own PDFs under Docs or the tool folders, and opens MainActivity
 * through MainActivityTest.start. page switches the bottom bar and returns the visible fragment.
 * sheet opens a row's info sheet. select long-presses the first row and taps the second.
 * Assertions cross-check places that must stay in step: the adapters, AppPref storage and the
 * static lists on MainActivity.
 */
package com.brivodor.pdfviewer.pdfutilities.fragment;

import static com.brivodor.pdfviewer.pdfutilities.TestSupport.model;
import static com.brivodor.pdfviewer.pdfutilities.activity.MainActivityTest.ROOT;
import static com.brivodor.pdfviewer.pdfutilities.activity.MainActivityTest.row;
import static com.brivodor.pdfviewer.pdfutilities.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.activity.ImageTopdf;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.MainActivityTest;
import com.brivodor.pdfviewer.pdfutilities.activity.MergePDFActivity;
import com.brivodor.pdfviewer.pdfutilities.activity.PdfOperationActivity;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final File docs = new File(ROOT, "Docs");

    @Before
    public void emptyStorage() {
        // Clears the storage root before each test, so files from earlier tests do not appear in
        // lists or counts.
        MainActivityTest.clear(ROOT);
    }

    /** Favourite from the recent sheet shows on the favourites page, where Remove takes it off again. */
    @Test
    public void favouriteFromRecentsShowsOnFavouritesPageUntilRemoved() throws Exception {
        PdfFileModel a = recent("a.pdf");
        MainActivity activity = start(1);
        // Favourite is tapped in the first recent row's info sheet.
        sheet(activity.recentFragment, 0).findViewById(R.id.favorite).performClick();
        page(activity, R.id.main_nav_favorite);
        assertEquals(List.of(a), activity.favoriteFragment.pdfFileAdapter.getList());
        assertEquals(List.of(a), AppPref.getFavArrayList(activity));
        // The matching entry in the static all-files list is flagged as well.
        assertTrue(MainActivity.pdfFileModelList.get(0).isFav());

        // A long press selects the row; on the favourites page the llMerge button is the Remove
        // action.
        row(activity.favoriteFragment, 0).performLongClick();
        activity.findViewById(R.id.llMerge).performClick();
        assertEquals(0, activity.favoriteFragment.pdfFileAdapter.getItemCount());
        assertEquals(List.of(), AppPref.getFavArrayList(activity));
        assertFalse(MainActivity.pdfFileModelList.get(0).isFav());
    }

    /** Delete on the recent sheet only takes the file off the recent list. */
    @Test
    public void recentSheetRemovesFromRecentsOnly() throws Exception {
        PdfFileModel a = recent("a.pdf");
        MainActivity activity = start(1);
        sheet(activity.recentFragment, 0).findViewById(R.id.delete).performClick();
        // cardSave confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();

        assertEquals(0, activity.recentFragment.recentFileAdapter.getItemCount());
        assertEquals(List.of(), AppPref.getRecentFileList(activity));
        // Only the recent entry goes; the file stays on storage.
        assertTrue(new File(a.getFilepath()).exists());
    }

    /** The recent sort sheet starts from the stored order and Cancel drops a picked row, so Save keeps the stored order. */
    @Test
    public void recentSortSheetKeepsTheStoredOrder() {
        AppPref.setSortTypeRECENT(RuntimeEnvironment.getApplication(), "NAME_ASC");
        MainActivity activity = start();
        activity.recentFragment.showDialog();
        // Saving without a pick keeps NAME_ASC, so the sheet opened on the stored order.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals("NAME_ASC", AppPref.getSortTypeRECENT(activity));
        activity.recentFragment.showDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.llSizeAsc).performClick();
        // Cancel after picking size ascending discards the pick, so the next sheet opens on the
        // stored order again.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCancel).performClick();
        activity.recentFragment.showDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals("NAME_ASC", AppPref.getSortTypeRECENT(activity));
    }

    /** The multi-select bar shares, merges and deletes the selected files. */
    @Test
    public void multiSelectSharesMergesAndDeletes() throws Exception {
        File a = TestSupport.write(new File(docs, "a.pdf"), 1, "A");
        File b = TestSupport.write(new File(docs, "b.pdf"), 1, "B");
        MainActivity activity = start(2);
        select(activity);
        activity.findViewById(R.id.llShare).performClick();
        // The share goes through a chooser, so the actual send intent is the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // One stream for each of the two selected files.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.findViewById(R.id.llMerge).performClick();
        Intent merge = shadowOf(activity).getNextStartedActivity();
        assertEquals(MergePDFActivity.class.getName(), merge.getComponent().getClassName());
        List<PdfFileModel> mergeList = merge.getParcelableArrayListExtra("mergelist");
        assertEquals(2, mergeList.size());
        assertTrue(mergeList.contains(model(a)) && mergeList.contains(model(b)));

        select(activity);
        activity.findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        // This delete removes the files themselves, unlike the delete on the recent sheet.
        assertFalse(a.exists() || b.exists());
        assertEquals(0, activity.allPdfFragment.pdfFileAdapter.getItemCount());
        assertTrue(MainActivity.pdfFileModelList.isEmpty());
    }

    /** Each tool of the grid starts its screen with its tool code. */
    @Test
    public void toolsGridOpensEachTool() {
        MainActivity activity = start();
        PdfToolsFragment tools = (PdfToolsFragment) page(activity, R.id.main_nav_tools);
        // Grid positions equal tool codes, so i is both the row tapped and the expected
        // TOOL_CONSTANS extra.
        for (int i = 0; i < tools.pdfToolDataList.size(); i++) {
            row(tools, i, R.id.pdftoolsView).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Only image to PDF has its own screen; every other tool shares PdfOperationActivity.
            if (i == AppConstants.IMAGE_TO_PDF) {
                assertEquals(ImageTopdf.class.getName(), started.getComponent().getClassName());
            } else {
                assertEquals(PdfOperationActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(i, started.getIntExtra(AppConstants.TOOL_CONSTANS, -1));
                assertEquals(tools.pdfToolDataList.get(i).getTitle(), started.getStringExtra("Title"));
            }
        }
    }

    /** Tool folders show their file counts; a tool's new file joins the list, its count and the opened generated page. */
    @Test
    public void generatedPageCountsToolFolders() throws Exception {
        // Files go straight into the tool folders: one in merge and two in split.
        TestSupport.write(new File(FolderCreation.PATH_MERGE(), "m1.pdf"), 1, "M");
        TestSupport.write(new File(FolderCreation.PATH_SPLIT(), "s1.pdf"), 1, "S");
        TestSupport.write(new File(FolderCreation.PATH_SPLIT(), "s2.pdf"), 1, "S");
        MainActivity activity = start();
        GeneratedPdfFragment generated = (GeneratedPdfFragment) page(activity, R.id.main_nav_generated);
        assertEquals(1, count(generated, FolderCreation.PATH_MERGE()));
        assertEquals(2, count(generated, FolderCreation.PATH_SPLIT()));

        // Opening the merge tool yields the intent that receiveResult answers below.
        row(page(activity, R.id.main_nav_tools), AppConstants.MERGE, R.id.pdftoolsView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // m2 is on storage before the result is delivered.
        File m2 = TestSupport.write(new File(FolderCreation.PATH_MERGE(), "m2.pdf"), 1, "M");
        shadowOf(activity).receiveResult(started, 2001, new Intent().putExtra("GeneratedPdf", true)
                .putExtra("FilePath", m2.getPath()).putExtra(AppConstants.TOOL_CONSTANS, AppConstants.MERGE));
        assertTrue(MainActivity.pdfFileModelList.contains(model(m2)));
        // The merge count goes from 1 to 2.
        assertEquals(2, count(generated, FolderCreation.PATH_MERGE()));
        // The result also switches the bottom bar to the generated page.
        assertEquals(R.id.main_nav_generated, ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).getSelectedItemId());
        // Idling lets the fragment switch complete, so the generated page is actually shown.
        ShadowLooper.idleMainLooper();
        assertFalse(generated.isHidden());
    }

    /** A PDF on storage that the viewer stored as opened. */
    private PdfFileModel recent(String name) throws Exception {
        PdfFileModel model = model(TestSupport.write(new File(docs, name), 1, name));
        // Stores a one-entry recent list holding only this model.
        AppPref.saveRecentFileList(List.of(model), RuntimeEnvironment.getApplication());
        return model;
    }

    private static void select(MainActivity activity) {
        row(activity.allPdfFragment, 0).performLongClick();
        row(activity.allPdfFragment, 1).performClick();
        // The long press starts selection with row 0, and a plain tap then adds row 1, giving two.
        assertEquals(2, MainActivity.multiSelectList.size());
    }

    private static Fragment page(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).setSelectedItemId(item);
        // Idling completes the fragment switch before the fragments are searched for the visible
        // one.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Pages that are not selected are hidden, so the first fragment that is not hidden is
            // the one shown.
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        // Reached when every fragment is hidden or none exist.
        throw new AssertionError("no page shown");
    }

    private static View sheet(Fragment page, int position) {
        // The info icon opens the row's sheet; its decor view lets callers find the sheet's
        // buttons.
        row(page, position).findViewById(R.id.info).performClick();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static int count(GeneratedPdfFragment page, String path) {
        // Looks the folder up with a CreationModel built from the path; if no entry equals it,
        // indexOf gives -1 and get throws.
        return page.creationModelList.get(page.creationModelList.indexOf(new CreationModel(path))).getLength();
    }
}
