/*
 * Builds the concrete binding for activity_gallery by mapping the inflated tree into nine slots
 * and casting each slot into the parent's fields. The mDirtyFlags mask uses bit 0x1 for a
 * whole-object change in the included toolbar binding and bit 0x2 for invalidateAll.
 * executeBindings clears the mask and rebinds only the toolbar, since the layout has no variables.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to that child binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the toolbar include, and 2 to 8 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root at index 0 holds one include, placed in slot 1 and inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Slot numbers here must match the casts in the private constructor, e.g. folderName in
        // slot 5 is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.folderName, 5);
        sViewsWithIds.put(R.id.videoList, 6);
        sViewsWithIds.put(R.id.videoListAlbums, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding as id 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root is also the rlContainer field, so its tag is cleared through that field rather
        // than a separate root field.
        this.rlContainer.setTag(null);
        // Makes the toolbar a child binding, so it rebinds under this one.
        setContainedBinding(this.toolbarSplit);

        setRootTag(root);
        // The object starts dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; any nonzero mask makes hasPendingBindings return true.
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
        // Pending toolbar work counts too, so a caller waiting for settled bindings waits for
        // both.
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing, since there is no variable to assign.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding observes under the same lifecycle owner.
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
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property notice returns
        // false.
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
            // Cleared before the child is bound, so a change raised during that call sets a new
            // bit and is kept.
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
