/*
 * Binds the text-mode screen layout. At construction it maps the view tree into a nine-slot array,
 * hands the views to the base class and attaches the included toolbar's binding as a child. Dirty
 * state lives in mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * onChangeToolbarTextMode adds a bit, hasPendingBindings reads it, and executeBindings clears it
 * before running the toolbar's own bindings. The toolbar receives the same invalidation and
 * lifecycle owner as this binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityTextModeBindingImpl extends ActivityTextModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included toolbar's binding, and slots 2 to 8
        // the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfData, 2);
        sViewsWithIds.put(R.id.currentPage, 3);
        sViewsWithIds.put(R.id.totalPage, 4);
        sViewsWithIds.put(R.id.btnPrev, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.btnFontDecrement, 7);
        sViewsWithIds.put(R.id.btnFontIncrement, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTextModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTextModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[7]
        // (btnFontDecrement) comes first; the 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarTextMode);
        setRootTag(root);
        // Called last, after toolbarTextMode is assigned, since invalidateAll also invalidates the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarTextMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here; the toolbar guards its own flags, so
        // this check runs outside the lock.
        if (toolbarTextMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTextMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTextMode((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTextMode(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarTextMode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports handled; a single-property
        // change returns false and sets nothing.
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
            // Cleared before the toolbar runs, so a change raised during that pass sets fresh bits
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTextMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
