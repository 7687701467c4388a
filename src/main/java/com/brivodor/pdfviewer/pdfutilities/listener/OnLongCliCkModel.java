/*
 * Callback that receives the `PdfFileModel` of the clicked item.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

public interface OnLongCliCkModel {
    void onItemClick(PdfFileModel pdfFileModel);
}
