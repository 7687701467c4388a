/*
 * Holds the two views with IDs in fragment_pdf_picker, a LinearLayout and a RecyclerView, as final
 * fields. It also offers static factories that inflate that layout or bind a view already inflated
 * from it. Every factory defers to ViewDataBinding with the default DataBindingComponent. A
 * subclass such as FragmentPdfPickerBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_pdf_picker: the PDF picker list and the message shown when it is empty.
 */
public abstract class FragmentPdfPickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout centerlayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfview;

    /**
     * Takes views the subclass has already found. _localFieldCount is the number of observable
     * fields the binding watches, and it goes straight to ViewDataBinding.
     */
    protected FragmentPdfPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout centerlayout
        , androidx.recyclerview.widget.RecyclerView pdfview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerlayout = centerlayout;
        this.pdfview = pdfview;
    }

    @NonNull
    public static FragmentPdfPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPdfPickerBinding>inflateInternal(inflater, R.layout.fragment_pdf_picker, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPdfPickerBinding>inflateInternal(inflater, R.layout.fragment_pdf_picker, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPdfPickerBinding bind(@NonNull View view) {
        return (FragmentPdfPickerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pdf_picker);
    }
}
