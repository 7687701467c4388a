/*
 * Holds typed references to the views of the dialog_sort layout, including the binding of its
 * included bottom layout, and supplies static inflate and bind factories for R.layout.dialog_sort.
 * The six LinearLayout rows are named for name, date and size in ascending and descending order.
 * In DialogSortBindingImpl each row is mapped just before one ImageView, from llNameAsc with sort1
 * to llSizeDesc with sort6. The factories without a component argument use DataBindingUtil's
 * default component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogSortBinding extends ViewDataBinding {

    @NonNull
    public final com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom;

    /**
     * cardMain is the layout's root view, taken from slot 0 in DialogSortBindingImpl.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardMain;

    @NonNull
    public final android.widget.LinearLayout llDateAsc;

    @NonNull
    public final android.widget.LinearLayout llDateDesc;

    @NonNull
    public final android.widget.LinearLayout llNameAsc;

    @NonNull
    public final android.widget.LinearLayout llNameDesc;

    @NonNull
    public final android.widget.LinearLayout llSizeAsc;

    @NonNull
    public final android.widget.LinearLayout llSizeDesc;

    /**
     * Despite its name, rootlayout is not the root view; cardMain is.
     */
    @NonNull
    public final android.widget.LinearLayout rootlayout;

    /**
     * sort1 to sort6 follow the row order llNameAsc, llNameDesc, llDateAsc, llDateDesc, llSizeAsc,
     * llSizeDesc in the subclass mapping.
     */
    @NonNull
    public final android.widget.ImageView sort1;

    @NonNull
    public final android.widget.ImageView sort2;

    @NonNull
    public final android.widget.ImageView sort3;

    @NonNull
    public final android.widget.ImageView sort4;

    @NonNull
    public final android.widget.ImageView sort5;

    @NonNull
    public final android.widget.ImageView sort6;

    /**
     * _localFieldCount is 1 from DialogSortBindingImpl, the single observed slot for bottom. The
     * other arguments are stored as given.
     */
    protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding bottom
        , androidx.cardview.widget.CardView cardMain
        , android.widget.LinearLayout llDateAsc
        , android.widget.LinearLayout llDateDesc
        , android.widget.LinearLayout llNameAsc
        , android.widget.LinearLayout llNameDesc
        , android.widget.LinearLayout llSizeAsc
        , android.widget.LinearLayout llSizeDesc
        , android.widget.LinearLayout rootlayout
        , android.widget.ImageView sort1
        , android.widget.ImageView sort2
        , android.widget.ImageView sort3
        , android.widget.ImageView sort4
        , android.widget.ImageView sort5
        , android.widget.ImageView sort6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cardMain = cardMain;
        this.llDateAsc = llDateAsc;
        this.llDateDesc = llDateDesc;
        this.llNameAsc = llNameAsc;
        this.llNameDesc = llNameDesc;
        this.llSizeAsc = llSizeAsc;
        this.llSizeDesc = llSizeDesc;
        this.rootlayout = rootlayout;
        this.sort1 = sort1;
        this.sort2 = sort2;
        this.sort3 = sort3;
        this.sort4 = sort4;
        this.sort5 = sort5;
        this.sort6 = sort6;
    }

    /**
     * Uses the default component and, when attachToRoot is true, adds the inflated tree to root.
     */
    @NonNull
    public static DialogSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.dialog_sort through inflateInternal and returns its binding cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static DialogSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root,  attachToRoot, bindingComponent);
    }

    /**
     * No parent is given and nothing is attached, so the returned root must be added by the
     * caller.
     */
    @NonNull
    public static DialogSortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, bindingComponent);
    }

    /**
     * Builds the binding over an existing view of this layout instead of inflating.
     */
    public static DialogSortBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from R.layout.dialog_sort.
     */
    @Deprecated
    public static DialogSortBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogSortBinding)bind(bindingComponent, view, R.layout.dialog_sort);
    }
}
