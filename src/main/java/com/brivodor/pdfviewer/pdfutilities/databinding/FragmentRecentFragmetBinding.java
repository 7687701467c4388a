/*
 * Holds the LinearLayout and RecyclerView that carry IDs in fragment_recent_fragmet as final
 * fields. It also offers static factories to inflate that layout or bind one already inflated. The
 * factories all defer to ViewDataBinding with the default DataBindingComponent. A subclass such as
 * FragmentRecentFragmetBindingImpl finds the views and passes them to the protected constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_recent_fragmet: the recent list and the message shown when it is empty.
 */
public abstract class FragmentRecentFragmetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout centerlayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfview;

    protected FragmentRecentFragmetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout centerlayout
        , androidx.recyclerview.widget.RecyclerView pdfview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerlayout = centerlayout;
        this.pdfview = pdfview;
    }

    @NonNull
    public static FragmentRecentFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return ViewDataBinding.<FragmentRecentFragmetBinding>inflateInternal(inflater, R.layout.fragment_recent_fragmet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecentFragmetBinding>inflateInternal(inflater, R.layout.fragment_recent_fragmet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecentFragmetBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_recent_fragmet inflation. The binding found or
        // made by ViewDataBinding is cast to this type.
        return (FragmentRecentFragmetBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recent_fragmet);
    }
}
