/*
 * Implements the activity_pdf_viewer binding: it maps thirteen views in one walk of the tree and
 * hands them all to the parent constructor. The layout has no includes and no observed fields, so
 * the rebinding methods only set or clear the dirty mask. After construction the mask holds 0x1
 * until executeBindings resets it to 0, and there are no view updates to apply.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings is given null here.
        sIncludes = null;
        // Slots 1 to 12 are filled through view ids; slot 0 is the root, which is found without an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cardRotate, 5);
        sViewsWithIds.put(R.id.ivrotate, 6);
        sViewsWithIds.put(R.id.cardNightMode, 7);
        sViewsWithIds.put(R.id.ivnightMode, 8);
        sViewsWithIds.put(R.id.cardMore, 9);
        sViewsWithIds.put(R.id.ivmenu, 10);
        sViewsWithIds.put(R.id.pdfView, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }

    public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // llMain is the root in slot 0, so its mapping tag is cleared through the parent's field;
        // there is no separate private root field.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset, because no expressions push values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
