/*
 * Connects the PDF-to-image progress screen's inflated views to the fields of
 * ActivityPdfToImageBinding, and nests the toolbar's own binding inside this one. The constructor
 * maps the view tree into a slot array, hands the slots to the parent and marks everything dirty.
 * Each later pass clears the flags and only forwards the work to the toolbar binding. A BR._all
 * change from the toolbar sets its own dirty bit, and hasPendingBindings also asks the toolbar.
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
 * Six slots: 0 the root, 1 the included toolbar, 2 to 5 the views with ids. No expression reads
 * the model.
 */
public class ActivityPdfToImageBindingImpl extends ActivityPdfToImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings. setIncludes on slot 0 says the
        // root holds the include tagged toolbar, whose binding goes to slot 1 and is inflated from
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views matched by id rather than by a binding tag. Each id maps to the slot the
        // constructor reads and casts, so changing a number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.progressinfo, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 6-element array; the private constructor
        // only reads slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPdfToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: toolbarSplit.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding send its rebind requests to this binding, so its pending work
        // runs inside executeBindings below.
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        // The field initializer left every dirty bit set; this narrows it to the invalidate bit
        // 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so one full rebind refreshes both layouts.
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
        // Pending work in the toolbar counts as pending here, since it only runs through
        // executeBindingsOn in this binding's pass.
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel Model) {
        // Sets no dirty bit and requests no rebind, so nothing on screen changes when this is
        // called.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only field id handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; property-level changes return false
        // and mark nothing.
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
            // Flags are cleared before the work, so a change that arrives during the pass leaves
            // its bit set for the next check.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSplit
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
