/*
 * Builds the concrete binding for activity_folder_wise_pdf by mapping the inflated view tree into
 * an Object array and handing each slot to the parent constructor. Pending work is tracked in the
 * mDirtyFlags bitmask. Bit 0x1 is set when the model reports a change of all fields, bit 0x2 when
 * the included toolbar binding does, and bit 0x4 by invalidateAll. executeBindings clears the mask
 * and then only rebinds the included toolbar, because nothing from the model is written to any
 * view. Invalidation, pending-binding checks and the lifecycle owner are all passed down to the
 * toolbar binding, so the parent and the child stay in step.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityFolderWisePdfBindingImpl extends ActivityFolderWisePdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root, 1 the toolbar include, and 2 to 12 the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the root at index 0 contains one include, stored in slot 1 and inflated
        // from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot; the private constructor casts the same slot numbers, so
        // both must agree, e.g. bannerView in slot 7 becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerlayout, 2);
        sViewsWithIds.put(R.id.noDataIcon, 3);
        sViewsWithIds.put(R.id.noDataText, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.pdfview, 8);
        sViewsWithIds.put(R.id.llBottomMulti, 9);
        sViewsWithIds.put(R.id.llDelete, 10);
        sViewsWithIds.put(R.id.llShare, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFolderWisePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 passed to mapBindings must equal the IncludedLayouts size above, or slots
        // would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFolderWisePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the model as id 0 and the toolbar binding as id 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root view, so the view no longer carries it.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its rebinding runs under this one.
        setContainedBinding(this.toolbarSplit);

        setRootTag(root);
        // Marks everything dirty at construction, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; any nonzero value is enough for hasPendingBindings to
                // report work.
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
        // Pending work in the included toolbar also counts, so a caller waiting for settled
        // bindings waits for both.
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the layout does not declare it.
        if (BR.model == variableId) {
            // Throws ClassCastException if something other than a CreationModel arrives under
            // BR.model.
            setModel((com.brivodor.pdfviewer.pdfutilities.model.CreationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.CreationModel Model) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both observe under one lifecycle.
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed field changed; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.brivodor.pdfviewer.pdfutilities.model.CreationModel) object, fieldId);
            case 1 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.brivodor.pdfviewer.pdfutilities.model.CreationModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; notices about single properties return
        // false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // Same rule as the model, but it sets the toolbar bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child is bound, so a change arriving during that call
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbarSplit
        flag 2 (0x4L): null
    flag mapping end*/
}
