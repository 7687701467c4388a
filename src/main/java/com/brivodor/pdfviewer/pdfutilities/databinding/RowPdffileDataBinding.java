/*
 * Exposes the checkbox, its frame, the menu frame and the root of row_pdffile_data, together with
 * a bindable PdfFileModel whose name, date and size the subclass writes into three text views.
 * Callers set the model through setModel, which records the change and schedules a pass. The texts
 * therefore change on the next binding pass, not at the call.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_pdffile_data, a PDF row whose name, date and size come from model.
 */
public abstract class RowPdffileDataBinding extends ViewDataBinding {

    /**
     * Frame that holds the checkbox, taken from slot 4 by the subclass.
     */
    @NonNull
    public final android.widget.FrameLayout FrmCheckbox;

    @NonNull
    public final android.widget.FrameLayout FrmMenu;

    @NonNull
    public final android.widget.CheckBox check;

    /**
     * The root of the layout, taken from slot 0, so it is the same view this binding wraps.
     */
    @NonNull
    public final android.widget.LinearLayout rootlayout;

    /**
     * Written by the subclass's setModel. Null is allowed and leaves all three texts empty.
     */
    @androidx.databinding.Bindable
    protected com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel mModel;

    /**
     * Takes the views in the order FrmCheckbox, FrmMenu, check, rootlayout. The two frames share a
     * type, so swapping them compiles without error.
     */
    protected RowPdffileDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FrmCheckbox
        , android.widget.FrameLayout FrmMenu
        , android.widget.CheckBox check
        , android.widget.LinearLayout rootlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrmCheckbox = FrmCheckbox;
        this.FrmMenu = FrmMenu;
        this.check = check;
        this.rootlayout = rootlayout;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Writing mModel
     * directly would skip the dirty bit.
     */
    public abstract void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel model);

    @Nullable
    public com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel getModel() {
        // Returns the stored model, which the views may not show yet if a pass is still pending.
        return mModel;
    }

    @NonNull
    public static RowPdffileDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return ViewDataBinding.<RowPdffileDataBinding>inflateInternal(inflater, R.layout.row_pdffile_data, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPdffileDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RowPdffileDataBinding>inflateInternal(inflater, R.layout.row_pdffile_data, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowPdffileDataBinding bind(@NonNull View view) {
        // The view should be the root of a row_pdffile_data layout, because the result is cast to
        // this type.
        return (RowPdffileDataBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_pdffile_data);
    }
}
