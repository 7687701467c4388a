/*
 * Builds the go-to-page dialog binding from an inflated tree and nests the dialog_bottom binding
 * inside it. The constructor maps five slots, hands bottom and the two views to the parent,
 * registers bottom as contained, clears the tags it mapped and schedules a pass. Each pass only
 * resets this binding's flags and runs bottom's pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to bottom.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Five slots: 0 the root, 1 the host of the dialog_bottom include, 2 bottom, 3 pageRange and
 * 4 pageNumber. The one local field is bottom.
 */
public class DialogGotoPageBindingImpl extends DialogGotoPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, to match mapBindings. The LinearLayout in slot 1 hosts the dialog_bottom
        // include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {R.layout.dialog_bottom});
        // pageRange and pageNumber are found by id and go into slots 3 and 4, as the constructor
        // casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageRange, 3);
        sViewsWithIds.put(R.id.pageNumber, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogGotoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGotoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (DialogBottomBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Sends bottom's rebind requests to this binding so its work runs in executeBindings.
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The include host's tag is cleared like the root's once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, sitting above bottom's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // bottom is invalidated too, so one call refreshes the button row.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // bottom's pending work counts here, because it only runs through this binding's pass.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // bottom shares this binding's lifecycle owner.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(DialogBottomBinding BottomInput, int fieldId) {
        // Only a BR._all change from bottom sets bit 0x1; other field ids return false.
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
            // Cleared first, so a change raised while bottom runs keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs bottom's pending bindings within this pass.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
