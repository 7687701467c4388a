package com.brivodor.pdfviewer.pdfutilities.utility;

import android.content.Context;

/**
 * Kept by the image adapters, which load their thumbnails with Glide and never use this loader.
 */
public class ImageLoader {

    public ImageLoader(Context context) {
    }
}
