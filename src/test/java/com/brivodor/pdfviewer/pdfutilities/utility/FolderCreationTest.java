package com.brivodor.pdfviewer.pdfutilities.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FolderCreationTest {

    /**
     * Each tool writes "name.pdf" (PDF to image: a folder "name") into its own folder; the
     * generated-files screen lists the folders in tool order, finds them by path and counts what
     * was written; a name already written counts as taken.
     */
    @Test
    public void eachToolFolderCountsItsOutputs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] folders = {FolderCreation.FOLDER_IMAGE_TO_PDF, FolderCreation.FOLDER_PDF_TO_IMAGE, FolderCreation.FOLDER_MERGE,
                FolderCreation.FOLDER_SPLIT, FolderCreation.FOLDER_DELETE_PAGE, FolderCreation.FOLDER_EXTRACT_PAGE,
                FolderCreation.FOLDER_LOCK_PAGE, FolderCreation.FOLDER_UNLOCK_PAGE, FolderCreation.FOLDER_ROTATE_PAGE, FolderCreation.FOLDER_ADD_WATERMARK};
        String[] paths = {FolderCreation.PATH_IMAGE_TO_PDF(), FolderCreation.PATH_PDF_TO_IMAGE(), FolderCreation.PATH_MERGE(),
                FolderCreation.PATH_SPLIT(), FolderCreation.PATH_DELETE_PAGE(), FolderCreation.PATH_EXTRACT_PAGE(),
                FolderCreation.PATH_LOCK_PAGE(), FolderCreation.PATH_UNLOCK_PAGE(), FolderCreation.PATH_ROTATE_PAGE(), FolderCreation.PATH_ADD_WATERMARK()};
        FolderCreation.CreateDirecory();
        for (int i = 0; i < paths.length; i++) {
            for (int n = 0; n <= i; n++) {
                File out = new File(paths[i] + "/out" + n + (i == 1 ? "" : ".pdf"));
                assertTrue(i == 1 ? out.mkdir() : out.createNewFile());
            }
        }

        List<CreationModel> list = FolderCreation.getCreationModel();
        assertEquals(paths.length, list.size());
        for (int i = 0; i < paths.length; i++) {
            CreationModel model = list.get(list.indexOf(new CreationModel(paths[i])));
            assertEquals(i, list.indexOf(model));
            assertEquals(folders[i], model.getTiltle());
            assertEquals(i + 1, model.getLength());
            assertEquals(i + 1, FolderCreation.getLength(context, folders[i]));
        }
        assertTrue(FolderCreation.isFolderExists(context, FolderCreation.FOLDER_MERGE, "out0"));
        assertTrue(FolderCreation.isFolderExists(context, FolderCreation.FOLDER_PDF_TO_IMAGE, "out0"));
        assertTrue(FolderCreation.isFolderExists(context, FolderCreation.FOLDER_ADD_WATERMARK, "out0"));
        assertFalse(FolderCreation.isFolderExists(context, FolderCreation.FOLDER_MERGE, "new"));
    }
}
