package com.brivodor.pdfviewer.pdfutilities.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivodor.pdfviewer.pdfutilities.TestSupport;
import com.brivodor.pdfviewer.pdfutilities.listener.PdfDataGetListener;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfAsyncTaskTest {

    /**
     * A file bookmarked (and stored) under an older name shows as a favourite in its folder's
     * list, as FolderWisePdf loads it: favourites are matched by path.
     */
    @Test
    public void folderListMarksStoredFavouritesByPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FolderCreation.CreateDirecory();
        File fav = new File(FolderCreation.PATH_MERGE(), "fav.pdf");
        assertTrue(fav.createNewFile() && new File(FolderCreation.PATH_MERGE(), "other.pdf").createNewFile());
        PdfFileModel bookmark = new PdfFileModel(fav.getPath(), "old name.pdf", 0, 0);
        bookmark.setFav(true);
        AppPref.saveFavArrayList(Collections.singletonList(bookmark), context);

        List<PdfFileModel> shown = new ArrayList<>();
        new PdfAsyncTask(context, new PdfDataGetListener() {
            @Override
            public void onDatagetListener(List<PdfFileModel> list) {
                shown.addAll(list);
            }

            @Override
            public void onMergeOpeation() {
            }

            @Override
            public void onPdfPickerOperation(PdfFileModel pdfFileModel, int pos) {
            }
        }, FolderCreation.FOLDER_MERGE, AppPref.getFavArrayList(context));
        TestSupport.until(() -> shown.size() == 2);
        for (PdfFileModel model : shown) {
            assertEquals(model.getFilename(), model.getFilename().equals("fav.pdf"), model.isFav());
        }
    }
}
