/*
 * Callbacks for grid edits: moving between positions, deleting by position or file, editing an
 * image.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

public interface GridListener {
    void onItemMoved(int fromPosition, int toPosition);
    void onItemDeleted(int position);
    void onImageEdit(int position);
    void onItemDeleted(PdfFileModel pdfFileModel);


}
