/*
 * Callbacks for file actions: sharing a list, showing info, viewing one file, deleting several
 * together.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.util.List;

public interface PdfFileOperationListener {
    void onShareClick(List<PdfFileModel> pdfFileList);
    void onInfoClick(PdfFileModel pdfFile);
    void onPdfViewClick(PdfFileModel pdfFile);
    void onMultiDelete(List<PdfFileModel> pdfFileModelList);


}
