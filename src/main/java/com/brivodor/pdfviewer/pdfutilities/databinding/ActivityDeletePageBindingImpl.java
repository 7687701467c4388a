/*
 * Concrete binding for activity_delete_page. A static table maps each view id to a slot in a
 * bindings array, with slot 1 reserved for the included toolbar layout. The constructor has
 * mapBindings fill the 14 slots from the root and hands them to the parent constructor. A bitmask
 * of dirty flags, always read and written under a lock on this, tracks pending work. invalidateAll
 * sets it and a whole-toolbar change marks it. executeBindings clears it and rebinds only the
 * toolbar.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityDeletePageBindingImpl extends ActivityDeletePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count also given to mapBindings. Slot 0 is the root LinearLayout, and its
        // include of the toolbar layout fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.llPath, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.txtPath, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.r2, 9);
        sViewsWithIds.put(R.id.page_no_tv, 10);
        sViewsWithIds.put(R.id.cardpage, 11);
        sViewsWithIds.put(R.id.page_no_edittext, 12);
        sViewsWithIds.put(R.id.hint_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeletePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeletePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the whole binding, separate from the toolbar's 0x1. The
                // included toolbar is invalidated as well, so both rebind.
                mDirtyFlags = 0x4L;
        }
        toolbarSplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty flag or requesting a rebind; executeBindings never
     * reads it.
     */
    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle.
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Observed slot 0 is the toolbar binding, the single field counted by the 1 given to
            // the parent constructor.
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the rebind. A change that arrives during
            // executeBindingsOn therefore sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
