/*
 * Gives typed access to the RecyclerView and the LinearLayout of fragment_fav_fragmet through two
 * final fields that a subclass sets once. The inflate overloads create the tree and binding in one
 * step. bind attaches to a tree that was already built from that layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_fav_fragmet: the favourite list and the message shown when it is empty.
 */
public abstract class FragmentFavFragmetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout centerlayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfview;

    /**
     * Forwards the component, root and observed field count to ViewDataBinding, then assigns
     * centerlayout and pdfview.
     */
    protected FragmentFavFragmetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout centerlayout
        , androidx.recyclerview.widget.RecyclerView pdfview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerlayout = centerlayout;
        this.pdfview = pdfview;
    }

    @NonNull
    public static FragmentFavFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFavFragmetBinding>inflateInternal(inflater, R.layout.fragment_fav_fragmet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentFavFragmetBinding>inflateInternal(inflater, R.layout.fragment_fav_fragmet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding found for the view is cast to this type, so the view must be the top of a
     * fragment_fav_fragmet tree.
     */
    public static FragmentFavFragmetBinding bind(@NonNull View view) {
        return (FragmentFavFragmetBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fav_fragmet);
    }
}
