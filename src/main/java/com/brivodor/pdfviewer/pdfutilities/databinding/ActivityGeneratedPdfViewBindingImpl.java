/*
 * Builds the concrete binding for activity_generated_pdf_view: mapBindings fills six slots, which
 * the constructor casts into the parent's fields and a LinearLayout root. The mDirtyFlags mask
 * uses bit 0x1 for a whole-object change in the toolbar binding and bit 0x2 for invalidateAll.
 * executeBindings clears the mask and rebinds only the toolbar, because the layout writes no
 * variables to views. Invalidation, pending-binding checks and the lifecycle owner are forwarded
 * to the toolbar binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityGeneratedPdfViewBindingImpl extends ActivityGeneratedPdfViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 contains one include, stored in slot 1 and inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // These slot numbers must agree with the constructor's casts, e.g. generatedview in slot 5
        // is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.generatedview, 5);
    }
    /**
     * Keeps the root, slot 0, which the parent class has no field for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGeneratedPdfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGeneratedPdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding as id 0, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapping read from the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so it rebinds under this one.
        setContainedBinding(this.toolBarGenerated);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; any nonzero mask makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        toolBarGenerated.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending too, so waiting on this binding also waits on the child.
        if (toolBarGenerated.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything, since the layout has no variable.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the toolbar observes under the same lifecycle.
        toolBarGenerated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarGenerated((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarGenerated(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolBarGenerated, int fieldId) {
        // Only BR._all sets bit 0x1; a single-property notice returns false and is ignored.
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
            // Clearing first means a change during the child's rebind sets a fresh bit instead of
            // being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarGenerated);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarGenerated
        flag 1 (0x2L): null
    flag mapping end*/
}
