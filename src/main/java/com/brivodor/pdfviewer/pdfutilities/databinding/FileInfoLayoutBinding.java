/*
 * Keeps the close card and four text views of file_info_layout as final fields, which a subclass
 * fills through the protected constructor. The static inflate overloads create a new tree together
 * with its binding. bind wraps a tree that was already inflated from the same layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for file_info_layout: name, path, date and size of an image, and a close card.
 */
public abstract class FileInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView close;

    @NonNull
    public final android.widget.TextView fDate;

    @NonNull
    public final android.widget.TextView fName;

    @NonNull
    public final android.widget.TextView fPath;

    @NonNull
    public final android.widget.TextView fSize;

    /**
     * Arguments are stored in declaration order. A subclass passing 0 for _localFieldCount
     * observes no fields.
     */
    protected FileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView close
        , android.widget.TextView fDate
        , android.widget.TextView fName
        , android.widget.TextView fPath
        , android.widget.TextView fSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.fDate = fDate;
        this.fName = fName;
        this.fPath = fPath;
        this.fSize = fSize;
    }

    @NonNull
    public static FileInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FileInfoLayoutBinding>inflateInternal(inflater, R.layout.file_info_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FileInfoLayoutBinding>inflateInternal(inflater, R.layout.file_info_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding is found or created for the view, so the view must come from
     * file_info_layout.
     */
    public static FileInfoLayoutBinding bind(@NonNull View view) {
        return (FileInfoLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.file_info_layout);
    }
}
