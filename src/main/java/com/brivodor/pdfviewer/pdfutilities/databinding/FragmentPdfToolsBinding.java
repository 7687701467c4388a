/*
 * Holds the two views with IDs in fragment_pdf_tools, a CardView and a RecyclerView, as final
 * fields. It also offers static factories to inflate that layout or bind a view already inflated
 * from it. Every factory passes the default DataBindingComponent to ViewDataBinding. A subclass
 * such as FragmentPdfToolsBindingImpl finds the views and hands them to the protected constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_pdf_tools: the generated PDFs card and the tool grid.
 */
public abstract class FragmentPdfToolsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardGeneratePDF;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdftoolsView;

    protected FragmentPdfToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardGeneratePDF
        , androidx.recyclerview.widget.RecyclerView pdftoolsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGeneratePDF = cardGeneratePDF;
        this.pdftoolsView = pdftoolsView;
    }

    @NonNull
    public static FragmentPdfToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPdfToolsBinding>inflateInternal(inflater, R.layout.fragment_pdf_tools, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfToolsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the root's XML layout parameters are
        // ignored until the caller adds it to a container.
        return ViewDataBinding.<FragmentPdfToolsBinding>inflateInternal(inflater, R.layout.fragment_pdf_tools, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPdfToolsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_pdf_tools inflation. The binding returned by
        // ViewDataBinding is cast to this type.
        return (FragmentPdfToolsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pdf_tools);
    }
}
