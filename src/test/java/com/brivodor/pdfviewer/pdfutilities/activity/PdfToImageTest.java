/*
 * Robolectric tests for turning PDF pages into pictures. PdfToImage renders each page of a file
 * into a PNG in the model's folder, then finishes with code 2001. Its toolbar back asks for
 * confirmation before cancelling. SharePicture renders pages as JPEGs and shares them through a
 * chooser. Native graphics mode lets Robolectric produce and decode real bitmaps, which the format
 * and size checks need.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToImageTest {
    /**
     * One source path for all three tests; each rewrites it with its own page count.
     */
    private final File pdf = new File(Environment.getExternalStorageDirectory(), "Docs/three.pdf");

    @Test
    public void aThreePagePdfBecomesThreePngs() throws Exception {
        TestSupport.write(pdf, 3, "page");
        // Output folder "pics" under PATH_PDF_TO_IMAGE(); the model's name "pics" becomes the
        // picture name prefix.
        File folder = new File(FolderCreation.PATH_PDF_TO_IMAGE(), "pics");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfToImage.class)
                .putExtra("pdfToImageModel", new PdftoImageModel(pdf.getPath(), folder.getPath(), false, "pics"));
        PdfToImage activity = Robolectric.buildActivity(PdfToImage.class, intent).setup().get();
        // Finishing is the sign that conversion ended.
        TestSupport.until(activity::isFinishing);

        assertEquals(2001, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("GeneratedPdf", false));
        assertEquals(AppConstants.PDF_TO_IMAGE, shadowOf(activity).getResultIntent().getIntExtra(AppConstants.TOOL_CONSTANS, 0));
        // Exactly one file per page, so 3 files.
        assertEquals(3, folder.list().length);
        for (int i = 1; i <= 3; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Pictures are named prefix_number.png, counting from 1, and only their bounds are
            // decoded.
            BitmapFactory.decodeFile(new File(folder, "pics_" + i + ".png").getPath(), options);
            assertEquals("image/png", options.outMimeType);
            // Each picture must be twice 595 by 841, that is 1190 by 1682 pixels.
            assertEquals(595 * 2, options.outWidth);
            assertEquals(841 * 2, options.outHeight);
        }
    }

    @Test
    public void toolbarBackAsksBeforeCancelling() throws Exception {
        TestSupport.write(pdf, 1, "page");
        // A TestScheduler runs nothing unless it is advanced, so the conversion stays pending
        // while back is tested.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfToImage.class)
                    .putExtra("pdfToImageModel", new PdftoImageModel(pdf.getPath(), FolderCreation.PATH_PDF_TO_IMAGE() + "/one", true, "one"));
            PdfToImage activity = Robolectric.buildActivity(PdfToImage.class, intent).setup().get();
            // Toolbar back must only show a confirm dialog, so the activity is not finishing yet.
            activity.binding.toolbarSplit.cardBack.performClick();
            assertFalse(activity.isFinishing());
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the work that the positive button posts.
            ShadowLooper.idleMainLooper();
            // Confirming marks the job cancelled and finishes the screen.
            assertTrue(activity.isCanceled());
            assertTrue(activity.isFinishing());
        } finally {
            // Reset in finally so later tests get the real IO scheduler even if an assertion
            // fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void sharingAsPicturesSendsOnePicturePerPage() throws Exception {
        TestSupport.write(pdf, 3, "page");
        SharePicture activity = TestSupport.open(SharePicture.class, pdf);
        // imgNext appears only when the pictures are ready to share.
        TestSupport.until(() -> activity.binding.toolbarSplit.imgNext.getVisibility() == View.VISIBLE);
        activity.binding.toolbarSplit.imgNext.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/*", share.getType());
        ArrayList<Uri> pictures = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Three distinct URIs, one for each page.
        assertEquals(3, new HashSet<>(pictures).size());
        for (Uri picture : pictures) {
            assertEquals("com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", picture.getAuthority());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Each URI opens through the content resolver and decodes as a JPEG, unlike the PNGs
            // of the converter.
            BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(picture), null, options);
            assertEquals("image/jpeg", options.outMimeType);
        }
    }
}
