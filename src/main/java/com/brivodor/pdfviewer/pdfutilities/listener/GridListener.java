package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

/**
 * Grid edit callbacks. onItemDeleted can be called by position or by file model.
 */
public interface GridListener {
    void onItemMoved(int medeAttach, int movingIndex);
    void onItemDeleted(int medeAttach);
    void onImageEdit(int medeAttach);
    void onItemDeleted(PdfFileModel pdfFileModel);


}
