/*
 * Exposes the RecyclerView and the LinearLayout of fragment_all_pdf_fragmet as fields, set once by
 * a subclass through the protected constructor. The inflate overloads create the tree and the
 * binding together. bind wraps a tree already built from that layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_all_pdf_fragmet: the all PDF list and the message shown when it is empty.
 */
public abstract class FragmentAllPdfFragmetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout centerlayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfview;

    /**
     * Passes the component, root and observed field count to ViewDataBinding, then stores
     * centerlayout and pdfview in that order.
     */
    protected FragmentAllPdfFragmetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout centerlayout
        , androidx.recyclerview.widget.RecyclerView pdfview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerlayout = centerlayout;
        this.pdfview = pdfview;
    }

    @NonNull
    public static FragmentAllPdfFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAllPdfFragmetBinding>inflateInternal(inflater, R.layout.fragment_all_pdf_fragmet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllPdfFragmetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAllPdfFragmetBinding>inflateInternal(inflater, R.layout.fragment_all_pdf_fragmet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only valid for a view whose tree came from fragment_all_pdf_fragmet, because the binding
     * found is cast to this type.
     */
    public static FragmentAllPdfFragmetBinding bind(@NonNull View view) {
        return (FragmentAllPdfFragmetBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_pdf_fragmet);
    }
}
