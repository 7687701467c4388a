/*
 * Robolectric tests for the main screen. They cover the storage walk that lists PDFs, search and
 * sort, opening a row in the viewer, the recent page, the per-file action sheet, and the
 * back-press interstitial rule. Each test empties the shared storage root first. start clears
 * MainActivity's static lists, builds the screen and waits until the progress bar hides, which
 * marks the end of the walk. The public static helpers (start, row, clear) let other test classes
 * reuse this setup.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AdConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.AppPref;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Where the walk starts: fixed when AppConstants loads, so the first test's storage for all tests of a class. */
    public static final File ROOT = new File(AppConstants.INTERNAL_STOREAGE_ROOT_PATH);
    /**
     * Every test PDF is written under ROOT/Docs.
     */
    private final File docs = new File(ROOT, "Docs");

    @Before
    public void emptyStorage() {
        // ROOT is shared by all tests of the class, so it is emptied before each one to keep
        // earlier files out of the walk.
        clear(ROOT);
    }

    /** The walk lists every PDF but hidden ones; search narrows by name, ignoring case; each sort orders the page. */
    @Test
    public void allPdfListSearchesAndSorts() throws Exception {
        // Names, page counts and times are chosen so that each sort gives a different order. Size
        // follows page count (c 1, a 2, b 3), and time runs b 1000, c 2000, a 3000.
        write("a.pdf", 2, 3000);
        write("b.pdf", 3, 1000);
        write("c.pdf", 1, 2000);
        // A PDF inside a dot-folder must not be listed, so the walk finds 3 files.
        TestSupport.write(new File(docs, ".hidden/h.pdf"), 1, "H");
        MainActivity activity = start(3);

        SearchView search = (SearchView) menu(activity).findItem(R.id.menu_search).getActionView();
        // "B" finds b.pdf, which shows that the search ignores case. Clearing the query restores
        // the full list before the sorts.
        search.setQuery("B", false);
        assertEquals("[b.pdf]", names(activity));
        search.setQuery("", false);

        int[] rows = {R.id.llNameAsc, R.id.llNameDesc, R.id.llDateAsc, R.id.llDateDesc, R.id.llSizeAsc, R.id.llSizeDesc};
        // Expected orders, worked from the names, times and sizes above. Date ascending gives b,
        // c, a, and size ascending gives c, a, b.
        String[] orders = {"[a.pdf, b.pdf, c.pdf]", "[c.pdf, b.pdf, a.pdf]", "[b.pdf, c.pdf, a.pdf]",
                "[a.pdf, c.pdf, b.pdf]", "[c.pdf, a.pdf, b.pdf]", "[b.pdf, a.pdf, c.pdf]"};
        for (int i = 0; i < rows.length; i++) {
            // Each pass opens the sort dialog, picks one order row and confirms it with cardSave.
            menu(activity).performIdentifierAction(R.id.action_sort, 0);
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
            assertEquals(orders[i], names(activity));
        }
    }

    /** A tapped row opens in the viewer; what the viewer records shows on the recent page. */
    @Test
    public void rowOpensTheViewerAndTheFileJoinsRecents() throws Exception {
        File a = write("a.pdf", 1, 1000);
        MainActivity activity = start(1);
        // Clicking the row must start PdfViewer2 carrying a PdfFileModel for that file.
        row(activity.allPdfFragment, 0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewer2.class.getName(), started.getComponent().getClassName());
        PdfFileModel model = started.getParcelableExtra("PdfFileModel");
        assertEquals(a.getPath(), model.getFilepath());

        // Records the file as recent, as the viewer would. When the viewer's result arrives, the
        // recent page must show that list.
        AppPref.saveRecentFileList(List.of(model), activity);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("pdfModel", model));
        assertEquals(List.of(model), activity.recentFragment.recentFileAdapter.getList());
    }

    /** The action sheet renames (disk and list), shares as a content URI and deletes (disk and list). */
    @Test
    public void sheetRenamesSharesAndDeletes() throws Exception {
        File a = write("a.pdf", 1, 1000);
        MainActivity activity = start(1);
        sheet(activity).findViewById(R.id.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename)).setText("z");
        dialog.findViewById(R.id.cardSave).performClick();
        File z = new File(docs, "z.pdf");
        assertFalse(a.exists());
        // The renamed file must keep its content. "a.pdf 1" is the page text written with the
        // original name.
        assertEquals("a.pdf 1", TestSupport.pageText(z, 1));
        assertEquals("[z.pdf]", names(activity));
        // The static pdfFileModelList must follow the rename as well as the adapter.
        assertEquals(z.getPath(), MainActivity.pdfFileModelList.get(0).getFilepath());

        sheet(activity).findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is read from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/Docs/z.pdf"));

        // Deleting after the confirm must clear the file, the adapter and the static list.
        sheet(activity).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(z.exists());
        assertEquals("[]", names(activity));
        assertTrue(MainActivity.pdfFileModelList.isEmpty());
    }

    /** The sheet is the route to edit metadata, lock and share as pictures, each opened with the file. */
    @Test
    public void sheetOpensTheFileScreens() throws Exception {
        File a = write("a.pdf", 1, 1000);
        MainActivity activity = start(1);
        int[] rows = {R.id.editmeta, R.id.password, R.id.sharepicture};
        Class<?>[] screens = {EditMetaData.class, Lock_UnLockPdf.class, SharePicture.class};
        for (int i = 0; i < rows.length; i++) {
            sheet(activity).findViewById(rows[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(a.getPath(), ((PdfFileModel) started.getParcelableExtra("PdfFileModel")).getFilepath());
            // Only the lock screen is opened with "LockPage" set to true.
            if (rows[i] == R.id.password) {
                assertTrue(started.getBooleanExtra("LockPage", false));
            }
        }
    }

    /** Every back press leaves exactly once: ad-free at once, ad users at once or, on every adLimit-th press, when the ad closes. */
    @Test
    public void backPressedAdLeavesOnceForEveryUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] left = {0};
        // Resets the ad press counter so every run starts from the same count.
        AdConstants.adCount = 0;
        // With no interstitial loaded, leaving is posted and runs once after the looper idles.
        MainActivity.BackPressedAd(activity, () -> left[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(1, left[0]);

        FakeAd ad = new FakeAd();
        // Puts FakeAd into the static interstitialAd field through reflection, as if an ad had
        // loaded.
        Field loaded = MainActivity.class.getDeclaredField("interstitialAd");
        loaded.setAccessible(true);
        loaded.set(null, ad);
        MainActivity.BackPressedAd(activity, () -> left[0]++);
        // The ad is shown, but leaving waits for the ad to close, so the count stays at 1 until
        // the dismissal callback runs.
        assertTrue(ad.shown);
        assertEquals(1, left[0]);
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(2, left[0]);

        ProVersionPurchaseTest.buyAdFree();
        // After the ad-free purchase, leaving runs at once, without idling the looper.
        MainActivity.BackPressedAd(activity, () -> left[0]++);
        assertEquals(3, left[0]);
    }

    /** An interstitial as if loaded; the ad stand-in never loads one. */
    static class FakeAd extends InterstitialAd {
        /**
         * Holds the callback the code under test registers, so the test can fire the dismissal
         * itself.
         */
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown = true;
        }
    }

    private File write(String name, int pages, long modified) throws Exception {
        File file = TestSupport.write(new File(docs, name), pages, name);
        // Times are in seconds and become milliseconds. The assert makes sure the time was
        // actually set, because sorting by date relies on it.
        assertTrue(file.setLastModified(modified * 1000));
        return file;
    }

    private static View sheet(MainActivity activity) {
        // The row's info button opens the action sheet dialog. Its decor view is returned so the
        // sheet's rows can be found.
        row(activity.allPdfFragment, 0).findViewById(R.id.info).performClick();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static void clear(File folder) {
        // listFiles gives null for a plain file or a missing folder, so recursion stops there.
        // Children are deleted before their folder, and the folder passed in is kept.
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            clear(file);
            file.delete();
        }
    }

    public static MainActivity start(int files) {
        MainActivity activity = start();
        assertEquals(files, activity.allPdfFragment.pdfFileAdapter.getItemCount());
        return activity;
    }

    /** Starts the main screen and waits for the storage walk. */
    public static MainActivity start() {
        // These lists are static and outlast an activity inside one test run, so they are cleared
        // before a new screen is built.
        MainActivity.pdfFileModelList.clear();
        MainActivity.multiSelectList.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.until(() -> activity.binding.progressbar.getVisibility() == View.GONE);
        return activity;
    }

    static Menu menu(MainActivity activity) {
        // Idling lets the options menu be created before the toolbar menu is read.
        ShadowLooper.idleMainLooper();
        return activity.binding.toolbarMain.toolBar.getMenu();
    }

    static String names(MainActivity activity) {
        return activity.allPdfFragment.pdfFileAdapter.getList().stream().map(PdfFileModel::getFilename).collect(Collectors.toList()).toString();
    }

    public static View row(Fragment page, int position) {
        return row(page, position, R.id.pdfview);
    }

    public static View row(Fragment page, int position, int listId) {
        // layOut runs a layout pass, so a view holder exists for the asked position.
        return TestSupport.layOut(page.getView().findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }
}
