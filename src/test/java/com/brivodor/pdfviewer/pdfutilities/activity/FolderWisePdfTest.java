/*
 * Tests FolderWisePdf, the list of the PDFs in one folder, and the two screens that open it. Each
 * test writes real PDFs into the merge tool folder, drives rows and dialogs through the view
 * holders of a laid-out RecyclerView, and then checks the disk, the adapter's list and the result
 * intent. FolderWisePdf reports back in two forms. After a rename, back returns RESULT_OK with
 * "renameList". After a deletion, back returns 3009 with the folder's "CreationModel" and the
 * removed files in "MainList". The caller-side tests pass such results to receiveResult on the
 * opening screen and check the app-wide list and the folder counts. open waits for the background
 * listing, row lays the list out and returns one row, and delete goes info, then delete, then
 * confirm.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.adapter.CreationAdapter;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FolderWisePdfTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every test writes into the merge tool folder, so the folder lists that fill CreationModel
     * counts see these files.
     */
    private final File folder = new File(FolderCreation.PATH_MERGE());

    /** A renamed file is renamed on disk and in the list; back hands the rename to the caller. */
    @Test
    public void renameRenamesTheFileAndReportsIt() throws Exception {
        File a = TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        // Waits until the background listing shows exactly one file.
        FolderWisePdf activity = open(1);
        row(activity, 0).findViewById(R.id.info).performClick();
        // After the info dialog, the rename option opens a second dialog whose text field reuses
        // the id rename, so the latest dialog is taken again below.
        ShadowDialog.getLatestDialog().findViewById(R.id.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename)).setText(" b ");
        dialog.findViewById(R.id.cardSave).performClick();

        File b = new File(folder, "b.pdf");
        assertFalse(a.exists());
        // The page text is still "A 1", so the file was moved, not rewritten.
        assertEquals("A 1", TestSupport.pageText(b, 1));
        assertEquals("b.pdf", activity.creationAdapter.getList().get(0).getFilename());
        assertEquals(b.getPath(), activity.creationAdapter.getList().get(0).getFilepath());

        activity.findViewById(R.id.cardBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<PdfFileModel> renamed = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("renameList");
        // The reported entry keeps the old path in filepath and puts the new path in newpath.
        assertEquals(a.getPath(), renamed.get(0).getFilepath());
        assertEquals(b.getPath(), renamed.get(0).getNewpath());
        assertEquals("b.pdf", renamed.get(0).getFilename());
    }

    /**
     * A file that can't be deleted stays listed and unreported; a deleted one leaves disk and
     * list, and back returns 3009 with the folder and the removed file.
     */
    @Test
    public void deleteRemovesTheFileAndReportsIt() throws Exception {
        File a = TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        File stuck = TestSupport.write(new File(folder, "stuck.pdf"), 1, "S");
        FolderWisePdf activity = open(2);
        // stuck.pdf is turned into a non-empty directory after the listing. File.delete fails on a
        // non-empty directory, so its deletion must fail.
        assertTrue(stuck.delete() && new File(stuck, "inside").mkdirs());
        delete(activity, stuck);
        // The failed deletion leaves both rows in place.
        assertEquals(2, activity.creationAdapter.getItemCount());

        delete(activity, a);
        assertFalse(a.exists());
        assertEquals(1, activity.creationAdapter.getItemCount());
        assertEquals("stuck.pdf", activity.creationAdapter.getList().get(0).getFilename());

        activity.findViewById(R.id.cardBack).performClick();
        // A deletion makes back return 3009 instead of RESULT_OK.
        assertEquals(3009, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(new CreationModel(folder.getPath()), result.getParcelableExtra("CreationModel"));
        List<PdfFileModel> removed = result.getParcelableArrayListExtra("MainList");
        // Only a.pdf is reported; the failed stuck.pdf is not.
        assertEquals(1, removed.size());
        assertEquals(a.getPath(), removed.get(0).getFilepath());
    }

    /** A rename and a deletion in one visit from the main screen's generated page both reach the all-PDF list. */
    @Test
    public void renameAndDeletionInOneVisitReachTheMainList() throws Exception {
        MainActivityTest.clear(MainActivityTest.ROOT);
        File alpha = TestSupport.write(new File(folder, "alpha.pdf"), 1, "A");
        File bravo = TestSupport.write(new File(folder, "bravo.pdf"), 1, "B");
        MainActivity main = MainActivityTest.start(0);
        // The walk starts at the storage root, which Robolectric puts apart from the tool folders.
        MainActivity.pdfFileModelList.addAll(List.of(TestSupport.model(alpha), TestSupport.model(bravo)));
        main.allPdfFragment.sortingPref();
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.main_nav_generated);
        // The row of the merge folder in the generated list, found from FolderCreation's folder
        // models.
        int row = FolderCreation.getCreationModel().indexOf(new CreationModel(folder.getPath()));
        MainActivityTest.row(main.generatedPdfFragment, row, R.id.generatedview).performClick();
        // The folder is opened for a result, so the result can be handed back to main below.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        FolderWisePdf activity = Robolectric.buildActivity(FolderWisePdf.class, started).setup().get();
        // The listing runs in the background, so the test waits until both files are shown.
        TestSupport.until(() -> activity.creationAdapter.getItemCount() == 2);

        row(activity, activity.creationAdapter.getList().indexOf(TestSupport.model(bravo))).findViewById(R.id.info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename)).setText("echo");
        dialog.findViewById(R.id.cardSave).performClick();
        delete(activity, alpha);
        activity.getOnBackPressedDispatcher().onBackPressed();

        // Delivers the folder screen's result code and intent to main.
        shadowOf(main).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // bravo was renamed to echo and alpha was deleted, so exactly one name is left.
        assertEquals("[echo.pdf]", MainActivityTest.names(main));
        // The remaining entry must equal a fresh model of echo.pdf, which carries its new path,
        // name, time and size.
        assertEquals(List.of(TestSupport.model(new File(folder, "echo.pdf"))), MainActivity.pdfFileModelList);
    }

    /** A favourite stored under an older name is marked in the list: favourites are matched by path. */
    @Test
    public void storedFavouritesAreMarkedByPath() throws Exception {
        File a = TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        TestSupport.write(new File(folder, "b.pdf"), 1, "B");
        // The bookmark has a.pdf's path but a different name and a zero time and size, so only a
        // match by path can mark the row.
        PdfFileModel bookmark = new PdfFileModel(a.getPath(), "old name.pdf", 0, 0);
        bookmark.setFav(true);
        // The favourites are stored before the screen opens, so they are in place when the list is
        // built.
        AppPref.saveFavArrayList(List.of(bookmark), app);
        FolderWisePdf activity = open(2);
        List<PdfFileModel> list = activity.creationAdapter.getList();
        for (int i = 0; i < 2; i++) {
            // a.pdf is expected VISIBLE and b.pdf GONE; the file name is used as the assertion
            // message.
            assertEquals(list.get(i).getFilename(), list.get(i).equals(bookmark) ? View.VISIBLE : View.GONE, row(activity, i).findViewById(R.id.fav).getVisibility());
        }
    }

    /** Selected files are shared as PDFs and deleted together. */
    @Test
    public void multiSelectSharesAndDeletesTheSelection() throws Exception {
        File a = TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        File b = TestSupport.write(new File(folder, "b.pdf"), 1, "B");
        FolderWisePdf activity = open(2);
        activity.findViewById(R.id.imgSelectAll).performClick();
        activity.findViewById(R.id.imgSelectAll).performClick();
        TestSupport.assertBarAtBottom(activity, R.id.pdfview);
        activity.findViewById(R.id.llShare).performClick();
        // The share intent is wrapped in a chooser; EXTRA_INTENT holds the inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // Two streams show that the two taps on select-all left both files selected.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.findViewById(R.id.llDelete).performClick();
        // Confirms the deletion in the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(0, activity.creationAdapter.getItemCount());
    }

    /** In selection mode a tapped row reaches the list's click listener with its own position. */
    @Test
    public void selectionTapReportsTheTappedRow() throws Exception {
        TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        TestSupport.write(new File(folder, "b.pdf"), 1, "B");
        FolderWisePdf activity = open(2);
        // Starts at -2, a value no position and not NO_POSITION (-1), so a listener that never
        // fires cannot pass for a tap.
        int[] tapped = {-2};
        // Replaces the screen's adapter with one that records the position the listener receives.
        CreationAdapter adapter = new CreationAdapter(app, activity.creationAdapter.getList(), activity, position -> tapped[0] = position, activity);
        ((RecyclerView) activity.findViewById(R.id.pdfview)).setAdapter(adapter);
        adapter.setMultiSelect(true);
        row(activity, 1).performClick();
        // Row 1 was tapped, so the listener must receive 1.
        assertEquals(1, tapped[0]);
    }

    /**
     * A tool folder opens FolderWisePdf with its CreationModel; the deletions it reports leave the
     * app-wide list and the folder's count, and nothing else; the renames reported with them apply.
     */
    @Test
    public void generatedFolderOpensItsListAndTakesItsDeletions() throws Exception {
        // Creates the tool folders that GeneratedPdfViewActivity lists as rows.
        FolderCreation.CreateDirecory();
        File kept = TestSupport.write(new File(folder, "kept.pdf"), 1, "K");
        File other = TestSupport.write(new File(FolderCreation.PATH_SPLIT(), "other.pdf"), 1, "O");
        File goneFile = TestSupport.write(new File(folder, "gone.pdf"), 1, "G");
        PdfFileModel gone = new PdfFileModel(goneFile.getPath(), "gone.pdf", 0, 0);
        MainActivity.pdfFileModelList.clear();
        for (File file : new File[]{kept, other}) {
            MainActivity.pdfFileModelList.add(new PdfFileModel(file.getPath(), file.getName(), 0, 0));
        }
        // The static list now holds kept, other and gone, in that order.
        MainActivity.pdfFileModelList.add(gone);
        GeneratedPdfViewActivity activity = Robolectric.buildActivity(GeneratedPdfViewActivity.class).setup().get();
        int row = activity.creationModelList.indexOf(new CreationModel(folder.getPath()));
        TestSupport.layOut(activity.findViewById(R.id.generatedview)).findViewHolderForAdapterPosition(row).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderWisePdf.class.getName(), started.getComponent().getClassName());
        CreationModel model = started.getParcelableExtra("CreationModel");
        assertEquals(folder.getPath(), model.getPath());
        assertEquals(FolderCreation.FOLDER_MERGE, model.getTiltle());

        // The merge folder holds kept.pdf and gone.pdf; other.pdf is in the split folder and does
        // not count.
        assertEquals(2, activity.creationModelList.get(row).getLength());

        // gone.pdf is deleted from disk before its removal is reported, as FolderWisePdf would
        // have done.
        assertTrue(goneFile.delete());
        ArrayList<PdfFileModel> removed = new ArrayList<>(List.of(gone));
        PdfFileModel renamed = TestSupport.model(kept);
        renamed.setFilename("new.pdf");
        renamed.setNewpath(new File(folder, "new.pdf").getPath());
        // Hands back the folder screen's 3009 result: one removed file plus one rename of kept.pdf
        // to new.pdf.
        shadowOf(activity).receiveResult(started, 3009, new Intent().putExtra("CreationModel", model).putParcelableArrayListExtra("MainList", removed)
                .putParcelableArrayListExtra("renameList", new ArrayList<>(List.of(renamed))));
        // Only gone is dropped, so the list goes from 3 entries to 2.
        assertEquals(2, MainActivity.pdfFileModelList.size());
        assertFalse(MainActivity.pdfFileModelList.contains(gone));
        // kept stays at index 0 and now carries the new path.
        assertEquals(renamed.getNewpath(), MainActivity.pdfFileModelList.get(0).getFilepath());
        // The folder count goes from 2 to 1 for the single reported removal.
        assertEquals(1, activity.creationModelList.get(row).getLength());
    }

    /** The tools' generated list lowers a folder's count by the files FolderWisePdf reports removed, and by nothing else. */
    @Test
    public void toolsGeneratedListCountsOffReportedDeletions() throws Exception {
        TestSupport.write(new File(folder, "a.pdf"), 1, "A");
        TestSupport.write(new File(folder, "b.pdf"), 1, "B");
        ActivityGenratedabove29 activity = Robolectric.buildActivity(ActivityGenratedabove29.class).setup().get();
        // The generated adapter is created in the background, so the test waits until it exists.
        TestSupport.until(() -> activity.generatedAdapter != null);
        int row = activity.creationModelList.indexOf(new CreationModel(folder.getPath()));
        TestSupport.layOut(activity.findViewById(R.id.pdftoolsView)).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        CreationModel model = started.getParcelableExtra("CreationModel");
        assertEquals(folder.getPath(), model.getPath());

        // A RESULT_OK with no extras must leave the count at 2.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(2, activity.creationModelList.get(row).getLength());
        ArrayList<PdfFileModel> removed = new ArrayList<>(List.of(new PdfFileModel(new File(folder, "a.pdf").getPath(), "a.pdf", 0, 0)));
        shadowOf(activity).receiveResult(started, 3009, new Intent().putExtra("CreationModel", model).putParcelableArrayListExtra("MainList", removed));
        // The count goes from 2 to 1 for the one file reported in "MainList".
        assertEquals(1, activity.creationModelList.get(row).getLength());
    }

    private FolderWisePdf open(int files) {
        Intent intent = new Intent(app, FolderWisePdf.class).putExtra("CreationModel", new CreationModel(folder.getPath()));
        FolderWisePdf activity = Robolectric.buildActivity(FolderWisePdf.class, intent).setup().get();
        // Returns only after the background listing shows the expected number of files.
        TestSupport.until(() -> activity.creationAdapter.getItemCount() == files);
        return activity;
    }

    private static void delete(FolderWisePdf activity, File file) {
        List<PdfFileModel> list = activity.creationAdapter.getList();
        // indexOf finds the row from a model that carries only the path, with a null name and a
        // zero time and size.
        row(activity, list.indexOf(new PdfFileModel(file.getPath(), null, 0, 0))).findViewById(R.id.info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
    }

    private static View row(FolderWisePdf activity, int position) {
        // The list is laid out again on every call, so the holder for the position exists even
        // after the list has changed.
        return TestSupport.layOut(activity.findViewById(R.id.pdfview)).findViewHolderForAdapterPosition(position).itemView;
    }
}
