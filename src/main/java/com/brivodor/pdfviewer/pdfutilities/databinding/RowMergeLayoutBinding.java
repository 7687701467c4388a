/*
 * Exposes the drag and remove image views of row_merge_layout, together with a bindable
 * PdfFileModel whose name and size the subclass writes into two text views. Callers set the model
 * with setModel and read it back with getModel. setModel records the change and schedules a
 * refresh, so the texts update on the next binding pass rather than immediately.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_merge_layout, a file to merge with a drag handle and a remove button; name and size come from model.
 */
public abstract class RowMergeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView minus;

    @NonNull
    public final android.widget.ImageView swap;

    /**
     * Written by the subclass's setModel. Null is allowed and leaves both texts empty.
     */
    @androidx.databinding.Bindable
    protected com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel mModel;

    /**
     * The views arrive as minus, then swap. They share one type, so a swapped order still
     * compiles.
     */
    protected RowMergeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView minus
        , android.widget.ImageView swap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.swap = swap;
    }

    /**
     * The implementation stores the model, sets a dirty bit and schedules a rebind. Writing mModel
     * directly would skip the bit, and the texts would stay stale until some other change forces a
     * pass.
     */
    public abstract void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel model);

    @Nullable
    public com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel getModel() {
        // Returns the stored model at once, even if the pass that shows it on screen has not run
        // yet.
        return mModel;
    }

    @NonNull
    public static RowMergeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMergeLayoutBinding>inflateInternal(inflater, R.layout.row_merge_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMergeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RowMergeLayoutBinding>inflateInternal(inflater, R.layout.row_merge_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowMergeLayoutBinding bind(@NonNull View view) {
        return (RowMergeLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_merge_layout);
    }
}
