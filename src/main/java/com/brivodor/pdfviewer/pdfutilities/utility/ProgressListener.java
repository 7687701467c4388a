/*
 * Two no-argument callbacks, one named for progress and one for cancellation.
 */
package com.brivodor.pdfviewer.pdfutilities.utility;

public interface ProgressListener
{
    public void onProgrssListener();
    public void onProgressCancled();
}
