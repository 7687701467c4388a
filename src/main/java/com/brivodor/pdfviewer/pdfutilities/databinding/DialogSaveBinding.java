/*
 * Exposes the named parts of the dialog_save layout as typed final fields: the included logo and
 * bottom bindings, a SwitchCompat, a plain EditText for the name, a TextInputEditText with its
 * TextInputLayout, and two LinearLayouts. A subclass supplies the values through the protected
 * constructor. The static factories inflate the layout, optionally into a parent, or attach to an
 * existing view of it, all with the default binding component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for dialog_save: a file name field, a password switch with its field, and the included logo and bottom bindings.
 */
public abstract class DialogSaveBinding extends ViewDataBinding {

    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    /**
     * A SwitchCompat whose checked state is read and set by callers; this class attaches no
     * listener to it.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat check;

    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo;

    @NonNull
    public final android.widget.EditText name;

    /**
     * The inner text field. Its wrapper passwordlayout is a TextInputLayout here, whereas in
     * DialogPassword1Binding passwordlayout is a LinearLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordlayout;

    /**
     * A LinearLayout, distinct from the layout field above; both come from separate slots in the
     * subclass.
     */
    @NonNull
    public final android.widget.LinearLayout viewRename;

    protected DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , androidx.appcompat.widget.SwitchCompat check
        , android.widget.LinearLayout layout
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo
        , android.widget.EditText name
        , com.google.android.material.textfield.TextInputEditText password
        , com.google.android.material.textfield.TextInputLayout passwordlayout
        , android.widget.LinearLayout viewRename
    ) {
        // The subclass passes 2, one observed local field each for logo and bottom.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.check = check;
        this.layout = layout;
        this.logo = logo;
        this.name = name;
        this.password = password;
        this.passwordlayout = passwordlayout;
        this.viewRename = viewRename;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is not in a hierarchy until the
        // caller adds it.
        return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSaveBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_save; the cast assumes the binding found for that
        // layout id has this type.
        return (DialogSaveBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_save);
    }
}
