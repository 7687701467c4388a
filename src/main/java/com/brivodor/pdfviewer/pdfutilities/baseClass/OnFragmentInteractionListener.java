/*
 * Callback that passes a single Uri through onFragmentInteraction.
 */
package com.brivodor.pdfviewer.pdfutilities.baseClass;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
