/*
 * Builds the binding for the share-picture layout across 5 slots. The root LinearLayout is in 0, a
 * RelativeLayout that includes the toolbar layout is in 1, the toolbar binding is in 2, and the
 * RecyclerView and ProgressBar are in 3 and 4. No view expressions are evaluated, so
 * executeBindings only clears mDirtyFlags and rebinds the toolbar. Pending-binding and lifecycle
 * calls are forwarded to the toolbar as well.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;

public class ActivitySharePictureBindingImpl extends ActivitySharePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include belongs to slot 1, the inner RelativeLayout, not to the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.shareview, 3);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.progressbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no id entry in sViewsWithIds; it is reached through the include table and kept so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySharePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySharePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the highest flag in this class. It is assigned, not ORed, so any
                // earlier bit 0 is dropped until the toolbar reports again.
                mDirtyFlags = 0x2L;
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
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so an unknown variable cannot be told apart
     * from an accepted one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ORs bit 0 and returns true only for BR._all; any other field id returns false.
     */
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared before the toolbar rebinds, so bits set meanwhile by onChangeToolbarSplit
     * survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSplit
        flag 1 (0x2L): null
    flag mapping end*/
}
