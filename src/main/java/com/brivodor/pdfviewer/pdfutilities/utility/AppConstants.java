package com.brivodor.pdfviewer.pdfutilities.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.view.WindowInsetsControllerCompat;

import com.brivodor.pdfviewer.pdfutilities.activity.PdfViewer2;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide constants and small helpers.
 */
public class AppConstants {

    /**
     * Tool codes. 0 to 9 follow the order of PdfToolData's list, because the grid position is
     * sent as the tool code.
     */
    public static final int IMAGE_TO_PDF = 0;
    public static final int PDF_TO_IMAGE = 1;
    public static final int MERGE = 2;
    public static final int SPLIT = 3;
    public static final int DELETE_PAGE = 4;
    public static final int EXTRACT_PAGE = 5;
    public static final int LOCK = 6;
    public static final int UNLOCK = 7;
    public static final int ROTATE = 8;
    public static final int ADD_WATERMARK = 9;
    public static final int PDF_VIEWER = 10;

    /**
     * Intent extra key that carries a tool code.
     */
    public static final String TOOL_CONSTANS = "TOOL_CONSTANS";

    /**
     * Image quality choices of the image-to-PDF save dialog.
     */
    public static final int COMPRESS_NO_COMPRESSION = 0;
    public static final int COMPRESSION_HIGH = 1;
    public static final int COMPRESS_MEDIUM = 2;
    public static final int COMPRESS_LOW = 3;

    public static final String INTERNAL_STOREAGE_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String Date_FoRMAT_DDMMYYHHMM = "dd/MM/yy HH:mm";

    public static final String DISCLOSURE_DIALOG_DESC = "This app lists, opens and edits the PDF files and images stored on your device. "
            + "Files are read and written only on this device; the files you create are saved in the Download/Plite folder. "
            + "Storage access is used only for these features. "
            + "The free version shows ads, which may use your device's advertising ID according to your consent choices.";

    public static String getFormattedDate(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    public static int getDPToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String formatSize(long bytes) {
        return PdfFileUtils.getFileSize(bytes);
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open the link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * White status bar with dark icons.
     */
    public static void setStatusBarWhite(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    /**
     * Opens the PDF at path in the app's viewer.
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(context, PdfViewer2.class);
        intent.putExtra("PdfFileModel", new PdfFileModel(file.getPath(), file.getName(), file.lastModified(), file.length()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks the media scanner to update its record of a created, changed or deleted file, or of a
     * folder. Safe to call from any thread.
     */
    public static void refreshFiles(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
