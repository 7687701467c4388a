/*
 * Single callback reporting the position of a clicked item.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

public interface ItemClick {
    void onClick(int position);
}
