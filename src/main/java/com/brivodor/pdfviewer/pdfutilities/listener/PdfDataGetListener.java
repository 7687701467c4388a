/*
 * Callbacks for an updated file list, an argument-free merge step, and a picked file with
 * position.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

import java.util.List;

public interface PdfDataGetListener {
    void onDatagetListener(List<PdfFileModel> updatedPdfList);
    void onMergeOpeation();
    void onPdfPickerOperation(PdfFileModel pdfFileModel,int pos);
}
