/*
 * Robolectric tests for the image folder screens. They cover the image grid (Get_Image_Activity),
 * where a long press enters multi-select and a tap opens the full view, and the folder list
 * (FolderImages), which deletes whole folders. The helper folder writes named PNG files with
 * rising modified times. openFolder starts the grid the way the folder list does, and touch holds
 * a finger on a row for a chosen time, so one helper gives both taps and long presses.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.adapter.AllImageAdapter;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {

    @Test
    public void deletingOneImageOfAFolder() throws Exception {
        File folder = folder("scan", 2);
        Get_Image_Activity activity = openFolder(folder);
        RecyclerView grid = activity.findViewById(R.id.dirlist);

        // A 1000 ms hold is a long press, so scan_1 is selected instead of being opened.
        touch(grid, 0, 1000);
        activity.findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(new File(folder, "scan_1.png").exists());
        assertTrue(new File(folder, "scan_2.png").exists());

        // the delete leaves selection mode, so back closes the folder
        activity.onBackPressed();
        // Leaving the folder returns code 3, the number of images left (1) and the folder path.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("listSize", 0));
        assertEquals(folder.getPath(), shadowOf(activity).getResultIntent().getStringExtra("FolderPath"));
    }

    @Test
    public void leavingMultiSelectLetsATapOpenTheImageAgain() throws Exception {
        Get_Image_Activity activity = openFolder(folder("scan", 2));
        RecyclerView grid = activity.findViewById(R.id.dirlist);
        // Long press enters multi-select. Back then has to leave selection mode and hide the
        // bottom bar, not close the screen.
        touch(grid, 0, 1000);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.llBottomMulti).getVisibility());

        // With selection mode gone, a plain tap on cell 1 starts the full view for a result at
        // "Position" 1.
        touch(grid, 1, 0);
        Intent full = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FullViewImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("Position", -1));
    }

    @Test
    public void theAdapterGivesThePathAndNameOfTheAskedImage() throws Exception {
        File folder = folder("scan", 2);
        AllImageAdapter adapter = openFolder(folder).allDirAdapter;
        // Position 0 is scan_1, the file with the oldest time.
        assertEquals(new File(folder, "scan_1.png").getPath(), adapter.getPath(0));
        assertEquals("scan_1.png", adapter.getFileName(0));
    }

    @Test
    public void deletingOneFolder() throws Exception {
        File gone = folder("first", 1);
        File kept = folder("second", 1);
        // "second" is made 5 s newer than "first". The list is expected to show "first" at child
        // index 1.
        kept.setLastModified(gone.lastModified() + 5000);
        FolderImages activity = Robolectric.buildActivity(FolderImages.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dirlist);
        ShadowLooper.idleMainLooper();
        assertEquals("first", ((TextView) list.getChildAt(1).findViewById(R.id.dir_name)).getText().toString());

        // After the select-all control and a tap on the row of "first", the delete is expected to
        // remove only that folder, while "second" keeps its image.
        activity.findViewById(R.id.imgSelectAll).performClick();
        touch(list, 1, 0);
        TestSupport.assertBarAtBottom(activity, R.id.dirlist);
        activity.findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(gone.exists());
        assertTrue(new File(kept, "second_1.png").exists());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back after a folder delete returns code 3001 with "IsChange" set to true.
        assertEquals(3001, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IsChange", false));
    }

    /** A PDF-to-image output folder holding the given number of PNG files, the first the oldest. */
    private static File folder(String name, int images) throws Exception {
        File folder = new File(FolderCreation.PATH_PDF_TO_IMAGE(), name);
        // mkdirs also creates any missing parents of the output path.
        folder.mkdirs();
        for (int i = 1; i <= images; i++) {
            File file = new File(folder, name + "_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes only four header bytes, not a whole image. These tests need only the file
                // names and times.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            // Image i gets i × 1,000,000 ms, so scan_1 sits at 1000 s and scan_2 at 2000 s, and
            // the first file is the oldest.
            file.setLastModified(1_000_000L * i);
        }
        return folder;
    }

    /** Get_Image_Activity as FolderImages opens it for a folder. */
    private static Get_Image_Activity openFolder(File folder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Get_Image_Activity.class)
                .putExtra("Folder_Path", folder.getPath())
                .putExtra("Folder_Name", folder.getName());
        Get_Image_Activity activity = Robolectric.buildActivity(Get_Image_Activity.class, intent).setup().get();
        // Idling lets the grid fill and lay out its cells before the test touches them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Puts a finger on a row for holdMs: 0 is a tap, 1000 a long press. */
    private static void touch(RecyclerView list, int position, long holdMs) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper clock by holdMs between down and up. 1000 ms is well past the
        // platform's long-press timeout, while 0 gives a tap.
        ShadowLooper.idleMainLooper(holdMs, TimeUnit.MILLISECONDS);
        // The up event takes the advanced clock as its event time, so the gesture's length matches
        // the hold.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
