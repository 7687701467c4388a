/*
 * Holds the five views with IDs in row_filemanager_data as final fields: an icon ImageView, title,
 * date and size TextViews, and a CheckBox. No model or variable is declared, so nothing in this
 * binding writes to them. The static factories inflate or bind the layout through ViewDataBinding
 * with the default DataBindingComponent.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Typed views for row_filemanager_data: icon, name, date, size and a merge checkbox.
 */
public abstract class RowFilemanagerDataBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox check;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView size;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters arrive in alphabetical order (check, date, icon, size, title), not in slot order,
     * so the subclass must read the matching slots.
     */
    protected RowFilemanagerDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox check
        , android.widget.TextView date
        , android.widget.ImageView icon
        , android.widget.TextView size
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.date = date;
        this.icon = icon;
        this.size = size;
        this.title = title;
    }

    @NonNull
    public static RowFilemanagerDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowFilemanagerDataBinding>inflateInternal(inflater, R.layout.row_filemanager_data, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFilemanagerDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the returned root's XML layout parameters
        // are ignored until it is added to a container.
        return ViewDataBinding.<RowFilemanagerDataBinding>inflateInternal(inflater, R.layout.row_filemanager_data, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowFilemanagerDataBinding bind(@NonNull View view) {
        return (RowFilemanagerDataBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.row_filemanager_data);
    }
}
