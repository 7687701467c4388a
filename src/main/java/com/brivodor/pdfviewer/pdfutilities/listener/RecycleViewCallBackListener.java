/*
 * Callback reporting a clicked position together with an integer type.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

public interface RecycleViewCallBackListener {
        void onItemClicked(int position, int type);

}
