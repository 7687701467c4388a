/*
 * Keeps a typed reference to the single image view of row_image_sharepic. Static factories either
 * inflate the layout or wrap a view already built from it, and the subclass supplies the view
 * once, at construction.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_image_sharepic: one page image.
 */
public abstract class RowImageSharepicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView categoryImage;

    protected RowImageSharepicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
    }

    @NonNull
    public static RowImageSharepicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<RowImageSharepicBinding>inflateInternal(inflater, R.layout.row_image_sharepic, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowImageSharepicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the row comes back detached, and its root size attributes are not
        // applied until it is placed in a parent.
        return ViewDataBinding.<RowImageSharepicBinding>inflateInternal(inflater, R.layout.row_image_sharepic, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowImageSharepicBinding bind(@NonNull View view) {
        // The view should be the root of a row_image_sharepic layout, because the result is cast
        // to this type.
        return (RowImageSharepicBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_image_sharepic);
    }
}
