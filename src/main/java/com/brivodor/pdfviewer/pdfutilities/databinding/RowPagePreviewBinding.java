/*
 * Binds row_page_preview, a layout whose views carry no ids and so get no fields here. It only
 * offers factories that inflate the layout or wrap a view already built from it, and the subclass
 * holds the root.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for row_page_preview, a layout with no named views.
 */
public abstract class RowPagePreviewBinding extends ViewDataBinding {

    protected RowPagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowPagePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return ViewDataBinding.<RowPagePreviewBinding>inflateInternal(inflater, R.layout.row_page_preview, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPagePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the root's size attributes are not applied until the row is added to a
        // parent.
        return ViewDataBinding.<RowPagePreviewBinding>inflateInternal(inflater, R.layout.row_page_preview, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowPagePreviewBinding bind(@NonNull View view) {
        // The view should be the root of a row_page_preview layout, because the result is cast to
        // this type.
        return (RowPagePreviewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_page_preview);
    }
}
