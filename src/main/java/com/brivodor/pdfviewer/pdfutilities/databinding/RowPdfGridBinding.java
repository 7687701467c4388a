/*
 * Holds typed references to the page image, drag handle and remove handle of row_pdf_grid. Static
 * factories inflate the layout or wrap a view already built from it, and the subclass supplies the
 * three views once, at construction.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_pdf_grid: the page image with drag and remove handles.
 */
public abstract class RowPdfGridBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView categoryImage;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.ImageView swap;

    /**
     * Takes the views in the order categoryImage, close, swap. All three have the same type, so a
     * wrong order compiles and wires the wrong handles.
     */
    protected RowPdfGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryImage
        , android.widget.ImageView close
        , android.widget.ImageView swap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.close = close;
        this.swap = swap;
    }

    @NonNull
    public static RowPdfGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<RowPdfGridBinding>inflateInternal(inflater, R.layout.row_pdf_grid, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPdfGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the row comes back detached, and its root size attributes wait until it
        // is placed in a parent.
        return ViewDataBinding.<RowPdfGridBinding>inflateInternal(inflater, R.layout.row_pdf_grid, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowPdfGridBinding bind(@NonNull View view) {
        // The view should be the root of a row_pdf_grid layout, because the result is cast to this
        // type.
        return (RowPdfGridBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_pdf_grid);
    }
}
