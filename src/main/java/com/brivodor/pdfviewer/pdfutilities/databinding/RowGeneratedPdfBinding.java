/*
 * Holds the one view with an ID in row_generated_pdf, an ImageView, and the bindable CreationModel
 * that the subclass turns into the row's title and file-count text. The subclass's setModel stores
 * the value and marks the binding dirty, and getModel returns the stored value. The static
 * factories defer to ViewDataBinding with the default DataBindingComponent.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_generated_pdf, an output folder row whose title and file count come from model.
 */
public abstract class RowGeneratedPdfBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Read by getModel and by the subclass's executeBindings. It stays null until setModel is
     * called, and a null model leaves both texts empty.
     */
    @androidx.databinding.Bindable
    protected com.brivodor.pdfviewer.pdfutilities.model.CreationModel mModel;

    protected RowGeneratedPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.CreationModel model);

    @Nullable
    public com.brivodor.pdfviewer.pdfutilities.model.CreationModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowGeneratedPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowGeneratedPdfBinding>inflateInternal(inflater, R.layout.row_generated_pdf, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowGeneratedPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RowGeneratedPdfBinding>inflateInternal(inflater, R.layout.row_generated_pdf, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowGeneratedPdfBinding bind(@NonNull View view) {
        // The view must be the root of a row_generated_pdf inflation. The binding from
        // ViewDataBinding is cast to this type.
        return (RowGeneratedPdfBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_generated_pdf);
    }
}
