/*
 * Binding for dialog_s with no view fields. The constructor only forwards to ViewDataBinding. The
 * three factories inflate the layout or attach to an already inflated view of it, using the
 * default binding component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for dialog_s, a layout with no named views.
 */
public abstract class DialogSBinding extends ViewDataBinding {

    protected DialogSBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSBinding>inflateInternal(inflater, R.layout.dialog_s, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root itself.
        return ViewDataBinding.<DialogSBinding>inflateInternal(inflater, R.layout.dialog_s, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_s; the cast assumes the binding found for that
        // layout id has this type.
        return (DialogSBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_s);
    }
}
