/*
 * Holds four views with IDs in row_creation_data (a FrameLayout, a CheckBox and two ImageViews)
 * and the bindable PdfFileModel, whose data the subclass writes into the row's text views. Callers
 * set the model through the abstract setModel and read it back through getModel. They create
 * instances with the static inflate and bind factories, which defer to ViewDataBinding with the
 * default DataBindingComponent.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_creation_data, a PDF row whose name, date and size come from model.
 */
public abstract class RowCreationDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout FrmCheckbox;

    @NonNull
    public final android.widget.CheckBox check;

    @NonNull
    public final android.widget.ImageView fav;

    @NonNull
    public final android.widget.ImageView info;

    /**
     * Written by the subclass's setModel and read by getModel and by the subclass's
     * executeBindings. It stays null until a model is set.
     */
    @androidx.databinding.Bindable
    protected com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel mModel;

    protected RowCreationDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FrmCheckbox
        , android.widget.CheckBox check
        , android.widget.ImageView fav
        , android.widget.ImageView info
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrmCheckbox = FrmCheckbox;
        this.check = check;
        this.fav = fav;
        this.info = info;
    }

    /**
     * In RowCreationDataBindingImpl this stores the model, sets its dirty bit, notifies listeners
     * and requests a rebind. A null model is accepted and blanks the row texts.
     */
    public abstract void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel model);

    @Nullable
    public com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowCreationDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowCreationDataBinding>inflateInternal(inflater, R.layout.row_creation_data, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCreationDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RowCreationDataBinding>inflateInternal(inflater, R.layout.row_creation_data, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a row_creation_data inflation. The binding from ViewDataBinding
     * is cast to this type.
     */
    public static RowCreationDataBinding bind(@NonNull View view) {
        return (RowCreationDataBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_creation_data);
    }
}
