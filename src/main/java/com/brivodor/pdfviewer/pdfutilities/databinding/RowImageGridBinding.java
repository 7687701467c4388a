/*
 * Holds typed references to the four image views of the row_image_grid layout. It also offers
 * static ways to get one, either by inflating the layout fresh or by wrapping a view that already
 * shows it. RowImageGridBindingImpl finds the views and passes them to the constructor, and the
 * fields never change after that.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_image_grid: the image with drag, edit and remove handles.
 */
public abstract class RowImageGridBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView categoryImage;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.ImageView edit;

    @NonNull
    public final android.widget.ImageView swap;

    /**
     * Takes the views in the order categoryImage, close, edit, swap. All four have the same type,
     * so passing them in the wrong order still compiles and silently wires the wrong handles.
     */
    protected RowImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryImage
        , android.widget.ImageView close
        , android.widget.ImageView edit
        , android.widget.ImageView swap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.close = close;
        this.edit = edit;
        this.swap = swap;
    }

    @NonNull
    public static RowImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters, which suits adapters that attach rows themselves.
        return ViewDataBinding.<RowImageGridBinding>inflateInternal(inflater, R.layout.row_image_grid, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the row comes back detached, and the size attributes on its root
        // element are not applied until it is added to a parent.
        return ViewDataBinding.<RowImageGridBinding>inflateInternal(inflater, R.layout.row_image_grid, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowImageGridBinding bind(@NonNull View view) {
        // The view should be the root of a row_image_grid layout, because the result is cast to
        // this type.
        return (RowImageGridBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_image_grid);
    }
}
