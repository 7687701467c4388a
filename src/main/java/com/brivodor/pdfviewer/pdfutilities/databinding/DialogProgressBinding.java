/*
 * Holds typed references to the four named views of the dialog_progress layout as final fields.
 * Its factories inflate the layout alone or into a parent, or attach to a view already inflated
 * from it, each with the default binding component. The field values come from a subclass through
 * the protected constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for dialog_progress: a title, a horizontal progress bar, its text and a cancel button.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;

    /**
     * A plain Android ProgressBar; this class sets no range or progress on it.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView progressText;

    @NonNull
    public final android.widget.TextView title;

    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.ProgressBar progressBar
        , android.widget.TextView progressText
        , android.widget.TextView title
    ) {
        // The subclass passes 0 for _localFieldCount because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.title = title;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller decides where the root view goes.
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogProgressBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_progress; the cast assumes the binding for that
        // layout id has this type.
        return (DialogProgressBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress);
    }
}
