/*
 * Robolectric test that follows a tapped image from the folder grid into the full-screen viewer
 * and back again. Two small PNGs with different modified times go into a PDF-to-image output
 * folder, and the grid is opened on that folder. The intent the grid starts is used to build the
 * viewer, so the viewer receives whatever extras the grid sent. After the viewer shares, shows
 * details and deletes the shown image, its result intent is handed back to the grid, and the
 * grid's own back result must then report one image left.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FullViewImageTest {

    /** The full view opens on the tapped image, shares it as a content URI, shows its details and deletes it. */
    @Test
    public void fullViewSharesShowsDetailsAndDeletesTheShownImage() throws Exception {
        // The folder lies under the PDF-to-image output path, where the grid screen is opened with
        // it as "Folder_Path".
        File folder = new File(FolderCreation.PATH_PDF_TO_IMAGE(), "scan");
        File first = image(folder, "scan_1.png", 1000);
        // Times are in seconds: scan_1 at 1000 and scan_2 at 2000. The test expects the grid's
        // second cell to be scan_2.
        File second = image(folder, "scan_2.png", 2000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Get_Image_Activity.class)
                .putExtra("Folder_Path", folder.getPath()).putExtra("Folder_Name", "scan");
        Get_Image_Activity images = Robolectric.buildActivity(Get_Image_Activity.class, open).setup().get();
        // Tapping cell index 1 must open the viewer on page 1 of 2, which the pager item and the
        // "2/2" subtitle confirm.
        tap(images.recyclerView, 1);
        Intent started = shadowOf(images).getNextStartedActivity();
        FullViewImageActivity activity = Robolectric.buildActivity(FullViewImageActivity.class, started).setup().get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("scan_2.png 2/2", titles(activity));

        activity.findViewById(R.id.llShare).performClick();
        // Share starts a chooser, so the real send intent is taken from its EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI rather than a file URI, yet its path still ends in the
        // folder and file name.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/scan/scan_2.png"));

        activity.findViewById(R.id.llDetail).performClick();
        assertEquals("scan_2.png", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.f_name)).getText().toString());

        activity.findViewById(R.id.llDelete).performClick();
        // cardSave is the confirm button of the delete dialog. Only the shown image may go, so
        // scan_1 must survive.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(second.exists());
        assertTrue(first.exists());
        // Idling runs the posted UI updates, so the title and "1/1" subtitle reflect the smaller
        // list before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("scan_1.png 1/1", titles(activity));
        activity.onBackPressed();
        // Back after a delete is expected to finish with result code 2 and a "Flag" extra of 2.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("Flag", 0));

        // The viewer's result goes to the grid as if the started activity had returned. This lets
        // the grid's back result report listSize 1 with code 3.
        shadowOf(images).receiveResult(started, 2, shadowOf(activity).getResultIntent());
        images.onBackPressed();
        assertEquals(3, shadowOf(images).getResultCode());
        assertEquals(1, shadowOf(images).getResultIntent().getIntExtra("listSize", 0));
    }

    private static File image(File folder, String name, long modified) throws Exception {
        File file = TestSupport.png(new File(folder, name), 4, 4);
        // setLastModified takes milliseconds, so 2000 becomes 2,000,000 ms.
        file.setLastModified(modified * 1000);
        return file;
    }

    private static String titles(FullViewImageActivity activity) {
        // Joins title and subtitle with a space, for example "scan_2.png 2/2".
        return activity.title.getText() + " " + activity.subtitle.getText();
    }

    private static void tap(RecyclerView grid, int position) {
        // Idling lets the RecyclerView lay out its cells, so getChildAt finds the wanted one.
        ShadowLooper.idleMainLooper();
        View cell = grid.getChildAt(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time and no clock advance, so the pair counts as a tap, not a
        // long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
