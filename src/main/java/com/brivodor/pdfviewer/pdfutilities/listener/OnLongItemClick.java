/*
 * Single callback that receives a position through `selectLongClick`.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

public interface OnLongItemClick {
    void selectLongClick(int position);
}
