/*
 * Holds typed references to the two views of the toolbar_main layout, the title text and the
 * toolbar itself, which a subclass supplies once through the constructor. The static inflate
 * overloads create the layout together with its binding through inflateInternal with the default
 * component, and bind wraps a view that was already inflated from toolbar_main.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for toolbar_main, the main screen toolbar with its title.
 */
public abstract class ToolbarMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolBar;

    /**
     * The subclass passes the views already cast, in title-then-toolbar order, plus its count of
     * observed fields.
     */
    protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , com.google.android.material.appbar.MaterialToolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the toolbar is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding bind(@NonNull View view) {
        // The view must come from R.layout.toolbar_main; the result is cast straight to
        // ToolbarMainBinding.
        return (ToolbarMainBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_main);
    }
}
