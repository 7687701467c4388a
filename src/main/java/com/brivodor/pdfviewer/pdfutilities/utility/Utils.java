package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;

import java.io.File;

public class Utils {
    /**
     * Same as AppConstants.refreshFiles; safe on any thread.
     */
    public static void refreshFile(Context context, File file) {
        AppConstants.refreshFiles(context, file);
    }
}
