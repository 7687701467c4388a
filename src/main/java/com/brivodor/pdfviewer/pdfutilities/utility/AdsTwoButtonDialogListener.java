/*
 * Callbacks for a two-button dialog; onOk reports whether its button was clicked.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

public interface AdsTwoButtonDialogListener {
    public void onOk(boolean isBtnOkClicked);
    public void onCancel();

}
