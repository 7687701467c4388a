package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

/**
 * Click callback that carries the file, its position and a type value.
 */
public interface OnRecyclerItemClick {
    void onClick(PdfFileModel pdfFileModel,int pos,int type);
}
