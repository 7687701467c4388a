/*
 * Offers the single RecyclerView of fragment_generated_pdf as a final field that a subclass sets.
 * The inflate overloads create the tree along with its binding. bind wraps an existing tree built
 * from that layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_generated_pdf: the list of output folders.
 */
public abstract class FragmentGeneratedPdfBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView generatedview;

    /**
     * Hands the component, root and observed field count to ViewDataBinding, then stores
     * generatedview.
     */
    protected FragmentGeneratedPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView generatedview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generatedview = generatedview;
    }

    @NonNull
    public static FragmentGeneratedPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGeneratedPdfBinding>inflateInternal(inflater, R.layout.fragment_generated_pdf, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneratedPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentGeneratedPdfBinding>inflateInternal(inflater, R.layout.fragment_generated_pdf, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding found for the view is cast to this type, so the view must come from
     * fragment_generated_pdf.
     */
    public static FragmentGeneratedPdfBinding bind(@NonNull View view) {
        return (FragmentGeneratedPdfBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_generated_pdf);
    }
}
