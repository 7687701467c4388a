/*
 * Two argument-free callbacks, one for progress and one for cancellation.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

public interface ProgressListener {

    void onProgrssListener();

    void onProgressCancled();
}
