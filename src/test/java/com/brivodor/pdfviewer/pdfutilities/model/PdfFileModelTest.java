package com.brivodor.pdfviewer.pdfutilities.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfFileModelTest {

    /**
     * FolderWisePdf's rename: the stored entry is found by path, a copy with the new name, old path
     * and newpath travels by parcel in "renameList", and the receiver finds its own entry with it
     * and moves that entry to the new path.
     */
    @Test
    public void renamedFileIsFoundByPath() {
        PdfFileModel stored = new PdfFileModel("/d/a.pdf", "a.pdf", 1, 10);
        List<PdfFileModel> mainList = new ArrayList<>(Arrays.asList(new PdfFileModel("/d/z.pdf", "z.pdf", 2, 20), stored));

        PdfFileModel renamed = new PdfFileModel(stored);
        renamed.setFilename("b.pdf");
        renamed.setNewpath("/d/b.pdf");

        Parcel parcel = Parcel.obtain();
        renamed.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PdfFileModel received = PdfFileModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        int index = mainList.indexOf(received);
        assertEquals(1, index);
        mainList.get(index).setFilename(received.getFilename());
        mainList.get(index).setFilepath(received.getNewpath());
        assertEquals(1, mainList.indexOf(new PdfFileModel("/d/b.pdf", "b.pdf", 0, 0)));
        assertFalse(mainList.contains(new PdfFileModel("/d/a.pdf", "a.pdf", 1, 10)));
    }

    /**
     * The six orders of the sort dialogs, as Collections.sort applies them: names ignore case,
     * dates and sizes are real millisecond times and byte counts.
     */
    @Test
    public void sortOrders() {
        PdfFileModel a = new PdfFileModel("/d/a.pdf", "a.pdf", 1_700_000_000_000L, 3_000_000_000L);
        PdfFileModel b = new PdfFileModel("/d/B.pdf", "B.pdf", 1_600_000_000_000L, 1_000L);
        PdfFileModel c = new PdfFileModel("/d/c.pdf", "c.pdf", 1_650_000_000_000L, 500_000_000L);
        List<PdfFileModel> files = Arrays.asList(c, a, b);
        assertEquals(Arrays.asList(a, b, c), sorted(files, PdfFileModel.Comparators.NAMEAes));
        assertEquals(Arrays.asList(c, b, a), sorted(files, PdfFileModel.Comparators.NAMEDes));
        assertEquals(Arrays.asList(b, c, a), sorted(files, PdfFileModel.Comparators.DATEAes));
        assertEquals(Arrays.asList(a, c, b), sorted(files, PdfFileModel.Comparators.DATEDes));
        assertEquals(Arrays.asList(b, c, a), sorted(files, PdfFileModel.Comparators.SIZEAes));
        assertEquals(Arrays.asList(a, c, b), sorted(files, PdfFileModel.Comparators.SIZEDes));
    }

    private static List<PdfFileModel> sorted(List<PdfFileModel> files, Comparator<PdfFileModel> order) {
        List<PdfFileModel> list = new ArrayList<>(files);
        Collections.sort(list, order);
        return list;
    }
}
