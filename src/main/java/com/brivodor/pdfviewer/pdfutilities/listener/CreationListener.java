/*
 * Callback that hands one `CreationModel` to its implementer.
 */
package com.brivodor.pdfviewer.pdfutilities.listener;

import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;

public interface CreationListener {
    void onCreationListener(CreationModel creationFilterModel);
}
