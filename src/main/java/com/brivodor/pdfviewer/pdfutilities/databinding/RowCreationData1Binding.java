/*
 * Offers only ViewDataBinding members such as getRoot. It also has static factories that inflate
 * row_creation_data1 or bind a view inflated from it, each with the default DataBindingComponent.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for row_creation_data1, a layout with no named views.
 */
public abstract class RowCreationData1Binding extends ViewDataBinding {

    /**
     * No view arguments follow _localFieldCount, because the subclass has none to hand over.
     */
    protected RowCreationData1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCreationData1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowCreationData1Binding>inflateInternal(inflater, R.layout.row_creation_data1, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCreationData1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a detached root. Until the caller adds it to a parent, its XML layout parameters
        // are ignored.
        return ViewDataBinding.<RowCreationData1Binding>inflateInternal(inflater, R.layout.row_creation_data1, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowCreationData1Binding bind(@NonNull View view) {
        return (RowCreationData1Binding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_creation_data1);
    }
}
