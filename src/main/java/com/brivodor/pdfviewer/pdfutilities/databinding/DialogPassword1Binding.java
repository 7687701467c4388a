/*
 * Exposes the named parts of the dialog_password1 layout as typed final fields: two nested
 * bindings for included layouts and two plain views. The protected constructor only stores what a
 * subclass extracted. The static factories either inflate the layout or attach to an existing view
 * of it, and each uses the default binding component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for dialog_password1: a password field under the included logo, with the included bottom buttons.
 */
public abstract class DialogPassword1Binding extends ViewDataBinding {

    /**
     * A binding, not a View; reach the included bottom layout's views through this binding's own
     * fields.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    /**
     * Binding of the included dialog_logo layout, whose cardlogo and img fields give the icon
     * views.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;

    @NonNull
    public final android.widget.LinearLayout passwordlayout;

    protected DialogPassword1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo
        , com.google.android.material.textfield.TextInputEditText password
        , android.widget.LinearLayout passwordlayout
    ) {
        // The subclass passes 2 here, one observed local field each for logo and bottom.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.logo = logo;
        this.password = password;
        this.passwordlayout = passwordlayout;
    }

    @NonNull
    public static DialogPassword1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPassword1Binding>inflateInternal(inflater, R.layout.dialog_password1, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPassword1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogPassword1Binding>inflateInternal(inflater, R.layout.dialog_password1, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPassword1Binding bind(@NonNull View view) {
        // Expects a view inflated from dialog_password1; the cast assumes the binding found for
        // that layout id has this type.
        return (DialogPassword1Binding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_password1);
    }
}
