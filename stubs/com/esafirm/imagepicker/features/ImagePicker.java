// Stand-in for esafirm ImagePicker: reads a picker result (the picked images travel as a
// parcelable list extra). Nothing here launches the picker.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public abstract class ImagePicker {
    private static final int RC_IMAGE_PICKER = 553;
    private static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && requestCode == RC_IMAGE_PICKER && data != null;
    }

    /** Null when the intent carries no picked images. */
    public static List<Image> getImages(Intent intent) {
        return intent == null ? null : intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
    }
}
