/*
 * Holds typed references to the views of the dialog_save_image1 layout, so callers read them as
 * fields instead of looking each one up by id. The static inflate methods build the view tree and
 * its binding in one call. bind attaches a binding to a tree that was already inflated from that
 * layout. A concrete subclass passes the views to the protected constructor, which only stores
 * them in final fields and hands the other arguments to ViewDataBinding. The bottom and logo
 * fields hold the bindings of included layouts, not plain views.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for dialog_save_image1: a rename field, rotation and output format choices, and the included logo and bottom bindings.
 */
public abstract class DialogSaveImage1Binding extends ViewDataBinding {

    /**
     * Binding of the included dialog_bottom layout; that layout's views are reached through this
     * object.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    @NonNull
    public final android.widget.TextView contenttextTv;

    @NonNull
    public final android.widget.RadioButton degree0;

    @NonNull
    public final android.widget.RadioButton degree180;

    @NonNull
    public final android.widget.RadioButton degree270;

    @NonNull
    public final android.widget.RadioButton degree90;

    @NonNull
    public final android.widget.RadioButton jpg;

    /**
     * Binding of the included dialog_logo layout, reached the same way as bottom.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo;

    @NonNull
    public final android.widget.RadioGroup outputformate;

    @NonNull
    public final android.widget.RadioButton png;

    @NonNull
    public final android.widget.RelativeLayout r3;

    @NonNull
    public final android.widget.EditText rename;

    @NonNull
    public final android.widget.TextView rotationtv;

    @NonNull
    public final android.widget.RadioGroup rotatonRadioGroup;

    @NonNull
    public final android.widget.LinearLayout viewRename;

    /**
     * Each argument goes to the final field of the same name, so a subclass must pass views in
     * exactly this parameter order. _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass tracks.
     */
    protected DialogSaveImage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , android.widget.TextView contenttextTv
        , android.widget.RadioButton degree0
        , android.widget.RadioButton degree180
        , android.widget.RadioButton degree270
        , android.widget.RadioButton degree90
        , android.widget.RadioButton jpg
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo
        , android.widget.RadioGroup outputformate
        , android.widget.RadioButton png
        , android.widget.RelativeLayout r3
        , android.widget.EditText rename
        , android.widget.TextView rotationtv
        , android.widget.RadioGroup rotatonRadioGroup
        , android.widget.LinearLayout viewRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.contenttextTv = contenttextTv;
        this.degree0 = degree0;
        this.degree180 = degree180;
        this.degree270 = degree270;
        this.degree90 = degree90;
        this.jpg = jpg;
        this.logo = logo;
        this.outputformate = outputformate;
        this.png = png;
        this.r3 = r3;
        this.rename = rename;
        this.rotationtv = rotationtv;
        this.rotatonRadioGroup = rotatonRadioGroup;
        this.viewRename = viewRename;
    }

    @NonNull
    public static DialogSaveImage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSaveImage1Binding>inflateInternal(inflater, R.layout.dialog_save_image1, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveImage1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<DialogSaveImage1Binding>inflateInternal(inflater, R.layout.dialog_save_image1, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the top of a tree inflated from dialog_save_image1, because the binding
     * found or created for it is cast to this type.
     */
    public static DialogSaveImage1Binding bind(@NonNull View view) {
        return (DialogSaveImage1Binding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_save_image1);
    }
}
