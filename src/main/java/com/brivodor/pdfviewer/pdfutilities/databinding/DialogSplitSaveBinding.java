/*
 * Holds typed references to the views of the dialog_split_save layout, plus the bindings of its
 * included bottom and logo layouts, and provides static inflate and bind factories for
 * R.layout.dialog_split_save. The protected constructor only stores what a subclass has mapped,
 * after ViewDataBinding receives the local field count. Factories without a component argument
 * forward to their deprecated twins with DataBindingUtil's default component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogSplitSaveBinding extends ViewDataBinding {

    /**
     * A binding for the included bottom layout, not a view.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat check;

    /**
     * A binding for the included logo layout.
     */
    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo;

    /**
     * name and name2 are two separate EditText fields.
     */
    @NonNull
    public final android.widget.EditText name;

    @NonNull
    public final android.widget.EditText name2;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;

    /**
     * Here passwordlayout is a CardView, while in DialogSaveImageBinding the field of the same
     * name is a TextInputLayout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView passwordlayout;

    @NonNull
    public final android.widget.LinearLayout viewRename;

    /**
     * Arguments are stored unchanged into the same-named fields.
     */
    protected DialogSplitSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , androidx.appcompat.widget.SwitchCompat check
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding logo
        , android.widget.EditText name
        , android.widget.EditText name2
        , com.google.android.material.textfield.TextInputEditText password
        , androidx.cardview.widget.CardView passwordlayout
        , android.widget.LinearLayout viewRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.check = check;
        this.logo = logo;
        this.name = name;
        this.name2 = name2;
        this.password = password;
        this.passwordlayout = passwordlayout;
        this.viewRename = viewRename;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogSplitSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.dialog_split_save and returns the binding for it, cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static DialogSplitSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSplitSaveBinding>inflateInternal(inflater, R.layout.dialog_split_save, root,  attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static DialogSplitSaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSplitSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSplitSaveBinding>inflateInternal(inflater, R.layout.dialog_split_save, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static DialogSplitSaveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view coming from R.layout.dialog_split_save.
     */
    @Deprecated
    public static DialogSplitSaveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogSplitSaveBinding)bind(bindingComponent, view, R.layout.dialog_split_save);
    }
}
