/*
 * Robolectric tests for the image-to-PDF screen (ImageTopdf). They cover picking images through
 * the document picker or the in-app gallery, replacing an image by its crop, refusing an empty
 * list, and saving the list as a PDF. Native graphics mode gives bitmaps real pixels, so the PDF's
 * embedded images can be read back with PDFBox and their colour checked. Results from the picker,
 * gallery and cropper reach the screen through receiveResult, and saving runs until a result
 * intent or an error toast appears, which TestSupport.until waits for.
 */
package com.brivodor.pdfviewer.pdfutilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.model.VideoInfo;
import com.brivodor.pdfviewer.pdfutilities.utility.AppConstants;
import com.brivodor.pdfviewer.pdfutilities.utility.FolderCreation;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToPdfTest {

    @Test
    public void twoPickedImagesBecomeATwoPageGrayscalePdf() throws Exception {
        // Two red images with different shapes, one 300×200 and one 120×240, so each page's size
        // can be matched to its source.
        Uri wide = image("wide.png", 300, 200);
        Uri tall = image("tall.png", 120, 240);
        ImageTopdf activity = Robolectric.buildActivity(ImageTopdf.class).setup().get();

        // The FAB opens the source menu. The checks that follow require the banner to hide and the
        // FAB and its sub card to sit between the toolbar and the bottom of the screen.
        activity.binding.fabMenu.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.frmMainBannerView.getVisibility());
        int toolbarBottom = activity.binding.toolbarSplit.getRoot().getBottom();
        assertTrue(activity.binding.fabMenu.getTop() > toolbarBottom);
        assertTrue(activity.binding.fabMenu.getBottom() < activity.binding.getRoot().getHeight());
        assertTrue(activity.binding.cardSubFab.getTop() >= toolbarBottom);
        assertTrue(activity.binding.cardSubFab.getBottom() <= activity.binding.fabMenu.getTop());
        // The document option must start the system picker with ACTION_OPEN_DOCUMENT.
        activity.binding.document.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Intent picked = new Intent();
        // A multiple pick comes back as ClipData: the first item sets up the clip with an empty
        // label, and the second is added after it.
        ClipData clip = ClipData.newRawUri("", wide);
        clip.addItem(new ClipData.Item(tall));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);

        activity.binding.toolbarSplit.imgNext.performClick();
        // Next opens the save dialog. The name "photos" becomes photos.pdf in the image-to-PDF
        // folder.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.name)).setText("photos");
        ((CompoundButton) save.findViewById(R.id.scale)).setChecked(true);
        save.findViewById(R.id.cardSave).performClick();
        // The PDF is written off the main thread, so the test polls until the screen sets its
        // result.
        TestSupport.until(() -> shadowOf(activity).getResultIntent() != null);

        // A successful save returns code 2001 with "GeneratedPdf", the image-to-PDF tool constant
        // and the PDF's path.
        assertEquals(2001, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("GeneratedPdf", false));
        assertEquals(AppConstants.IMAGE_TO_PDF, result.getIntExtra(AppConstants.TOOL_CONSTANS, 0));
        File pdf = new File(FolderCreation.PATH_IMAGE_TO_PDF(), "photos.pdf");
        assertEquals(pdf.getPath(), result.getStringExtra("FilePath"));
        // PDFBox's Android resource loader has to be set up before a document can be loaded.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = PDDocument.load(pdf)) {
            // There is one page per picked image, in pick order.
            assertEquals(2, document.getNumberOfPages());
            assertPage(document.getPage(0), 300, 200);
            assertPage(document.getPage(1), 120, 240);
        }
    }

    @Test
    public void theGalleryReturnsThePickedImagesToTheList() throws Exception {
        // Registers the media provider under the "media" authority, so the gallery's MediaStore
        // queries find the written files.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File first = png("Trip/a.png", 40, 30);
        File second = png("Trip/b.png", 40, 30);
        // c.png in a second folder gives two albums. Only the Trip album should supply the picked
        // images.
        png("Other/c.png", 40, 30);
        ImageTopdf activity = Robolectric.buildActivity(ImageTopdf.class).setup().get();
        activity.binding.gallary.performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();

        RecyclerView albums = gallery.binding.videoListAlbums;
        TestSupport.until(() -> albums.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Album order is not assumed: the row whose name reads "Trip" is found and clicked.
            if (((TextView) albums.getChildAt(i).findViewById(R.id.txtName)).getText().toString().equals("Trip")) {
                albums.getChildAt(i).performClick();
            }
        }
        RecyclerView grid = gallery.binding.videoList;
        // Waits until the grid is shown and holds Trip's two images.
        TestSupport.until(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        gallery.binding.toolbarSplit.imgNext.performClick();

        assertEquals(2001, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        ArrayList<VideoInfo> picked = result.getParcelableArrayListExtra("imageList");
        Set<String> paths = new HashSet<>();
        for (VideoInfo info : picked) {
            // Each picked URI is resolved back to its file path through the DATA column. A set is
            // used so the comparison ignores order.
            try (Cursor cursor = gallery.getContentResolver().query(info.getUri(), new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                paths.add(cursor.getString(0));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())), paths);
        // Passing the gallery result to ImageTopdf must add the URIs in the order the gallery
        // returned them.
        shadowOf(activity).receiveResult(open, 2001, result);
        assertEquals(Arrays.asList(picked.get(0).getUri().toString(), picked.get(1).getUri().toString()), activity.imageuri);
    }

    @Test
    public void theCropResultReplacesTheEditedImage() throws Exception {
        ImageTopdf activity = Robolectric.buildActivity(ImageTopdf.class).setup().get();
        activity.binding.document.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A single pick comes back as the intent's data rather than ClipData, giving one grid row.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image("a.png", 40, 30)));
        RecyclerView grid = activity.binding.imagesSample1;
        TestSupport.until(() -> grid.getChildCount() == 1);

        // The row's edit button must start UCropActivity for a result, with an output URI already
        // chosen.
        grid.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Returning that output URI must replace the single list entry instead of adding a second
        // one.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(Arrays.asList(output.toString()), activity.imageuri);
    }

    @Test
    public void anEmptyListIsRefused() {
        ImageTopdf activity = Robolectric.buildActivity(ImageTopdf.class).setup().get();
        activity.binding.toolbarSplit.imgNext.performClick();
        // Next with no images only shows a toast, and no save dialog opens.
        assertEquals("Select at least one time", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anImageThatIsGoneReportsAnErrorAndLeavesNoFile() {
        ImageTopdf activity = Robolectric.buildActivity(ImageTopdf.class).setup().get();
        // Points to a file that was never written, so the conversion must fail.
        activity.imageuri.add(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Pictures/gone.png")).toString());
        activity.binding.toolbarSplit.imgNext.performClick();
        TestSupport.save("gone");
        // The failure appears asynchronously as a toast. Afterwards no gone.pdf may exist and the
        // screen stays open.
        TestSupport.until(() -> "Error When Creating".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(FolderCreation.PATH_IMAGE_TO_PDF(), "gone.pdf").exists());
        assertFalse(activity.isFinishing());
    }

    /** A red PNG on external storage, as a content Uri the document picker would give. */
    private static Uri image(String name, int width, int height) throws Exception {
        // Wraps the file in a content URI from the app's FileProvider authority, like the URIs a
        // picker hands back.
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.brivodor.pdfviewer.pdfutilities.easyphotopicker.fileprovider", png("Pictures/" + name, width, height));
    }

    private static File png(String path, int width, int height) throws Exception {
        // Paths are relative to external storage, for example "Pictures/wide.png".
        return TestSupport.png(new File(Environment.getExternalStorageDirectory(), path), width, height);
    }

    /** The page has the image's size and shows it in gray: red (255, 0, 0) has luma 76. */
    private static void assertPage(PDPage page, int width, int height) throws Exception {
        // The media box must equal the image's pixel size exactly, with a delta of 0.
        assertEquals(width, page.getMediaBox().getWidth(), 0);
        assertEquals(height, page.getMediaBox().getHeight(), 0);
        // The page's first XObject is taken to be its image.
        COSName name = page.getResources().getXObjectNames().iterator().next();
        Bitmap image = ((PDImageXObject) page.getResources().getXObject(name)).getImage();
        // Samples the centre pixel, for example (150, 100) on a 300×200 page.
        int pixel = image.getPixel(width / 2, height / 2);
        // 76 is 0.299 × 255 ≈ 76.2, the luma of pure red. The tolerance of 3 allows for rounding
        // in the conversion.
        assertEquals(76, Color.red(pixel), 3);
        assertEquals(76, Color.green(pixel), 3);
        assertEquals(76, Color.blue(pixel), 3);
    }
}
