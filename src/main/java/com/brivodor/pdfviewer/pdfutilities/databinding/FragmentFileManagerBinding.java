/*
 * Gives typed access to the back and backlayout LinearLayouts, the path TextView and the
 * RecyclerView of fragment_file_manager, all stored once by a subclass. The inflate overloads
 * build the tree and its binding together. bind wraps a tree already inflated from that layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for fragment_file_manager: the back bar with the current path, and the folder list.
 */
public abstract class FragmentFileManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout back;

    @NonNull
    public final android.widget.LinearLayout backlayout;

    @NonNull
    public final android.widget.TextView path;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pdfview;

    /**
     * Stores the four views in parameter order after passing the component, root and observed
     * field count to ViewDataBinding.
     */
    protected FragmentFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , android.widget.LinearLayout backlayout
        , android.widget.TextView path
        , androidx.recyclerview.widget.RecyclerView pdfview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backlayout = backlayout;
        this.path = path;
        this.pdfview = pdfview;
    }

    @NonNull
    public static FragmentFileManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the top of a fragment_file_manager tree, since the found binding is cast to
     * this type.
     */
    public static FragmentFileManagerBinding bind(@NonNull View view) {
        return (FragmentFileManagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_file_manager);
    }
}
