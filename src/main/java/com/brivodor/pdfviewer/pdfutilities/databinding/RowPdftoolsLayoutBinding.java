/*
 * Exposes the icon and root card of row_pdftools_layout, together with a bindable PdfToolsModel
 * whose title the subclass writes into a text view. Callers set the model with setModel, which
 * marks the change and schedules a pass. getModel returns the stored value at once, even before
 * that pass has run.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_pdftools_layout, a tool cell whose label comes from model.
 */
public abstract class RowPdftoolsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    /**
     * The root card of the layout, taken from slot 0, so it is the view this binding wraps.
     */
    @NonNull
    public final androidx.cardview.widget.CardView view;

    /**
     * Written by the subclass's setModel. Null is allowed and leaves the title empty.
     */
    @androidx.databinding.Bindable
    protected com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel mModel;

    /**
     * Takes the views in the order icon, then view. Their types differ, so swapping them does not
     * compile.
     */
    protected RowPdftoolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.cardview.widget.CardView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.view = view;
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a rebind. Writing mModel
     * directly would skip that bit.
     */
    public abstract void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel model);

    @Nullable
    public com.brivodor.pdfviewer.pdfutilities.model.PdfToolsModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowPdftoolsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the cell stays
        // detached.
        return ViewDataBinding.<RowPdftoolsLayoutBinding>inflateInternal(inflater, R.layout.row_pdftools_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPdftoolsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RowPdftoolsLayoutBinding>inflateInternal(inflater, R.layout.row_pdftools_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowPdftoolsLayoutBinding bind(@NonNull View view) {
        // The view should be the root of a row_pdftools_layout, because the result is cast to this
        // type.
        return (RowPdftoolsLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_pdftools_layout);
    }
}
