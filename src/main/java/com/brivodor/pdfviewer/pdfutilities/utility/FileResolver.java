package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.provider.MediaStore;

import com.brivodor.pdfviewer.pdfutilities.activity.MainActivity;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.io.File;

/**
 * Keeps the MediaStore, and for deletions the app-wide PDF list, in step with files the app adds
 * or removes.
 */
public class FileResolver {

    public static void insert(String path, Context context) {
        AppConstants.refreshFiles(context, new File(path));
    }

    /**
     * Call after the file itself was deleted: drops its MediaStore record and its entry in
     * MainActivity.pdfFileModelList.
     */
    public static void delete(String path, Context context) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (MainActivity.pdfFileModelList != null) {
            MainActivity.pdfFileModelList.remove(new PdfFileModel(path, null, 0, 0));
        }
    }
}
