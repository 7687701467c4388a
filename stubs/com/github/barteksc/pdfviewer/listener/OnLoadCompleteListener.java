// Stand-in for barteksc android-pdf-viewer's OnLoadCompleteListener: called once a document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
