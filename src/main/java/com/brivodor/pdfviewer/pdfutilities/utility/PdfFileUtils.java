package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File helpers: removable storage root, readable sizes and the page-thumbnail cache.
 */
public class PdfFileUtils {
    private static final String THUMBNAIL_FOLDER = "thumbnails";

    /**
     * The root of a mounted removable volume (e.g. /storage/1A2B-3C4D), or null when there is
     * none.
     */
    public static String getExternalStoragePath() {
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String name = volume.getName();
                if (!name.equals("emulated") && !name.equals("self") && volume.isDirectory() && volume.canRead()) {
                    return volume.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Size in B, KB, MB or GB with up to two decimals, e.g. 1572864 gives "1.5 MB".
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * The thumbnail folder in the app cache, created if missing.
     */
    public static String getDirecotyofThumnail(Context context) {
        File folder = new File(context.getCacheDir(), THUMBNAIL_FOLDER);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void deleteAllThumbanail(Context context) {
        File[] files = new File(context.getCacheDir(), THUMBNAIL_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
