/*
 * Exposes the views of the dialog_save_image layout as public final typed references and offers
 * static factories that inflate or bind that layout. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins call
 * inflateInternal or the library bind with R.layout.dialog_save_image. A subclass maps the view
 * tree and passes every reference into the protected constructor, which stores them after handing
 * the local field count to ViewDataBinding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogSaveImageBinding extends ViewDataBinding {

    /**
     * A binding for the included bottom layout, not a view; that layout's views are reached
     * through it.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat check;

    /**
     * The four rotation buttons are declared as 0, 180, 270, 90, and the constructor parameters
     * follow that order rather than the order of their ids in the layout.
     */
    @NonNull
    public final android.widget.RadioButton degree0;

    @NonNull
    public final android.widget.RadioButton degree180;

    @NonNull
    public final android.widget.RadioButton degree270;

    @NonNull
    public final android.widget.RadioButton degree90;

    @NonNull
    public final android.widget.LinearLayout layout;

    /**
     * A binding for the included logo layout.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo;

    @NonNull
    public final android.widget.EditText name;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordlayout;

    @NonNull
    public final android.widget.RelativeLayout r3;

    @NonNull
    public final android.widget.TextView rotationtv;

    @NonNull
    public final android.widget.RadioGroup rotatonRadioGroup;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scale;

    @NonNull
    public final android.widget.LinearLayout viewRename;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses;
     * DialogSaveImageBindingImpl passes 2. Every other argument is stored unchanged into the field
     * of the same name.
     */
    protected DialogSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , androidx.appcompat.widget.SwitchCompat check
        , android.widget.RadioButton degree0
        , android.widget.RadioButton degree180
        , android.widget.RadioButton degree270
        , android.widget.RadioButton degree90
        , android.widget.LinearLayout layout
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo
        , android.widget.EditText name
        , com.google.android.material.textfield.TextInputEditText password
        , com.google.android.material.textfield.TextInputLayout passwordlayout
        , android.widget.RelativeLayout r3
        , android.widget.TextView rotationtv
        , android.widget.RadioGroup rotatonRadioGroup
        , androidx.appcompat.widget.SwitchCompat scale
        , android.widget.LinearLayout viewRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.check = check;
        this.degree0 = degree0;
        this.degree180 = degree180;
        this.degree270 = degree270;
        this.degree90 = degree90;
        this.layout = layout;
        this.logo = logo;
        this.name = name;
        this.password = password;
        this.passwordlayout = passwordlayout;
        this.r3 = r3;
        this.rotationtv = rotationtv;
        this.rotatonRadioGroup = rotatonRadioGroup;
        this.scale = scale;
        this.viewRename = viewRename;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the inflated tree is also added
     * to it.
     */
    @NonNull
    public static DialogSaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.dialog_save_image and returns the binding for its root,
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static DialogSaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSaveImageBinding>inflateInternal(inflater, R.layout.dialog_save_image, root,  attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static DialogSaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSaveImageBinding>inflateInternal(inflater, R.layout.dialog_save_image, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static DialogSaveImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view coming from R.layout.dialog_save_image, because the layout id tells
     * bind which binding to build.
     */
    @Deprecated
    public static DialogSaveImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogSaveImageBinding)bind(bindingComponent, view, R.layout.dialog_save_image);
    }
}
