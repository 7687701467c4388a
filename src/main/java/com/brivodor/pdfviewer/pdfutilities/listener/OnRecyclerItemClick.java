package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

/**
 * Click callback that carries the file, a click type and its position.
 */
public interface OnRecyclerItemClick {
    void onClick(PdfFileModel pdfFileModel,int clickType,int position);
}
