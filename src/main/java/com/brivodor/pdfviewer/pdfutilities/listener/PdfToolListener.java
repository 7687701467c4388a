/*
 * Callback `PdfToolsFragment` implements to receive the tool model that was tapped.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel;

public interface PdfToolListener {
    void onItemClick(PdfToolsModel pdfTools);

}
