package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Output folders, one per tool, under Download/Plite. Paths carry no trailing "/".
 */
public class FolderCreation {
    private static final String ROOT_FOLDER = "Plite";

    public static final String FOLDER_IMAGE_TO_PDF = "Image To PDF";
    public static final String FOLDER_PDF_TO_IMAGE = "PDF To Image";
    public static final String FOLDER_MERGE = "Merge PDF";
    public static final String FOLDER_SPLIT = "Split PDF";
    public static final String FOLDER_DELETE_PAGE = "Delete Pages";
    public static final String FOLDER_EXTRACT_PAGE = "Extract Pages";
    public static final String FOLDER_LOCK_PAGE = "Lock PDF";
    public static final String FOLDER_UNLOCK_PAGE = "Unlock PDF";
    public static final String FOLDER_ROTATE_PAGE = "Rotate Pages";
    public static final String FOLDER_ADD_WATERMARK = "Watermark PDF";

    /**
     * The folders listed on the generated-files screen, in tool order (its icons go by
     * position).
     */
    private static final String[] LISTED_FOLDERS = {FOLDER_IMAGE_TO_PDF, FOLDER_PDF_TO_IMAGE, FOLDER_MERGE, FOLDER_SPLIT,
            FOLDER_DELETE_PAGE, FOLDER_EXTRACT_PAGE, FOLDER_LOCK_PAGE, FOLDER_UNLOCK_PAGE, FOLDER_ROTATE_PAGE, FOLDER_ADD_WATERMARK};

    /**
     * Download/Plite/folder.
     */
    static String path(String folder) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + ROOT_FOLDER + "/" + folder;
    }

    public static String PATH_IMAGE_TO_PDF() {
        return path(FOLDER_IMAGE_TO_PDF);
    }

    public static String PATH_PDF_TO_IMAGE() {
        return path(FOLDER_PDF_TO_IMAGE);
    }

    public static String PATH_MERGE() {
        return path(FOLDER_MERGE);
    }

    public static String PATH_SPLIT() {
        return path(FOLDER_SPLIT);
    }

    public static String PATH_DELETE_PAGE() {
        return path(FOLDER_DELETE_PAGE);
    }

    public static String PATH_EXTRACT_PAGE() {
        return path(FOLDER_EXTRACT_PAGE);
    }

    public static String PATH_LOCK_PAGE() {
        return path(FOLDER_LOCK_PAGE);
    }

    public static String PATH_UNLOCK_PAGE() {
        return path(FOLDER_UNLOCK_PAGE);
    }

    public static String PATH_ROTATE_PAGE() {
        return path(FOLDER_ROTATE_PAGE);
    }

    public static String PATH_ADD_WATERMARK() {
        return path(FOLDER_ADD_WATERMARK);
    }

    /**
     * Creates every output folder that is missing.
     */
    public static void CreateDirecory() {
        for (String folder : LISTED_FOLDERS) {
            new File(path(folder)).mkdirs();
        }
    }

    /**
     * Whether an output called name already exists in folder: "name.pdf", or a sub-folder "name"
     * (PDF to image). From Android 11 the MediaStore is asked as well, which also knows files this
     * app can no longer see directly, e.g. ones saved before a reinstall.
     */
    public static boolean isFolderExists(Context context, String folder, String name) {
        String base = path(folder) + "/" + name;
        if (new File(base + ".pdf").exists() || new File(base).exists()) {
            return true;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + ROOT_FOLDER + "/" + folder + "/";
            String selection = "(" + MediaStore.MediaColumns.RELATIVE_PATH + " = ? AND " + MediaStore.MediaColumns.DISPLAY_NAME + " = ?) OR "
                    + MediaStore.MediaColumns.RELATIVE_PATH + " = ?";
            String[] selectionArgs = {relativePath, name + ".pdf", relativePath + name + "/"};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.MediaColumns._ID}, selection, selectionArgs, null)) {
                return cursor != null && cursor.getCount() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * One entry per listed output folder with its number of entries.
     */
    public static List<CreationModel> getCreationModel() {
        List<CreationModel> list = new ArrayList<>();
        for (String folder : LISTED_FOLDERS) {
            CreationModel model = new CreationModel(path(folder));
            model.setLength(countEntries(path(folder)));
            list.add(model);
        }
        return list;
    }

    /**
     * Number of entries directly inside the output folder called folderName.
     */
    public static int getLength(Context context, String folderName) {
        return countEntries(path(folderName));
    }

    private static int countEntries(String folderPath) {
        File[] files = new File(folderPath).listFiles();
        return files == null ? 0 : files.length;
    }
}
