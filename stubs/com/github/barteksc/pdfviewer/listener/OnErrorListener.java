// Stand-in for barteksc android-pdf-viewer's OnErrorListener: called when a document can't be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
