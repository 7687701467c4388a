/*
 * Holds direct references to the eight views of the toolbar layout as final fields, which a
 * subclass fills once through the constructor. The two static inflate overloads build the layout
 * and its binding in one step through inflateInternal with the default binding component. The bind
 * method attaches a binding to a view tree that was already inflated from the same layout. Callers
 * then reach the back card, title, search field, search button, sort card, select-all and next
 * icons and the toolbar itself through these fields instead of looking them up by id.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for toolbar, the screen toolbar: back, title, search, sort, select-all and next.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout cardBack;

    @NonNull
    public final androidx.cardview.widget.CardView cardSort;

    @NonNull
    public final android.widget.ImageView imgNext;

    @NonNull
    public final android.widget.ImageView imgSelectAll;

    @NonNull
    public final android.widget.ImageView searchBtn;

    @NonNull
    public final android.widget.EditText searchEdtTV;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ToolbarBindingImpl
     * passes 0. The views arrive already cast and are stored without checks, so their order must
     * match the subclass's argument list.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cardBack
        , androidx.cardview.widget.CardView cardSort
        , android.widget.ImageView imgNext
        , android.widget.ImageView imgSelectAll
        , android.widget.ImageView searchBtn
        , android.widget.EditText searchEdtTV
        , android.widget.TextView title
        , com.google.android.material.appbar.MaterialToolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBack = cardBack;
        this.cardSort = cardSort;
        this.imgNext = imgNext;
        this.imgSelectAll = imgSelectAll;
        this.searchBtn = searchBtn;
        this.searchEdtTV = searchEdtTV;
        this.title = title;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated toolbar is added to root; with false, root only
        // supplies layout parameters and the caller must add the view itself.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, layout_ attributes on the toolbar's root element have nothing to resolve
        // against until the view is added somewhere.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(@NonNull View view) {
        // The view must come from R.layout.toolbar; the result of bind is cast straight to
        // ToolbarBinding.
        return (ToolbarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar);
    }
}
