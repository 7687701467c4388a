/*
 * Connects the image-to-PDF screen's inflated view tree to the typed fields of
 * ActivityImageTopdfBinding using the AndroidX Data Binding library. Static tables give each view
 * its slot in a 12-entry array, and the public constructor fills that array once through
 * mapBindings. The private constructor hands each slot to the superclass and registers the
 * included toolbar as a child binding. No variables are bound here, so a binding pass only clears
 * mDirtyFlags and runs the toolbar's pass. mDirtyFlags is read and written while synchronized on
 * this, and invalidation, pending checks and the lifecycle owner are all forwarded to the toolbar
 * binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;

public class ActivityImageTopdfBindingImpl extends ActivityImageTopdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array: slot 0 is the root, slot 1 the included toolbar,
        // and slots 2 to 11 the id-tagged views below. It must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 includes the toolbar layout, and that layout's binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar});
        // Each id maps to a slot index that the private constructor reads back. Changing a number
        // here without changing the matching cast makes the cast fail or gives a field the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.bannerView, 4);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.centerlayout, 5);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.images_sample1, 6);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.cardSubFab, 7);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.camera, 8);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.gallary, 9);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.document, 10);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.fabMenu, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityImageTopdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places every tagged view and included binding
        // in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImageTopdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects, which is only the toolbar binding
        // (local field 0 in onFieldChange). Arguments follow the superclass parameter order, not
        // slot order: bindings[4], the bannerView frame, comes first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root.
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one so the toolbar's binding pass runs from
        // executeBindings.
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x2
        // while scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the value invalidateAll uses, and 0x1 is set by onChangeToolbarSplit.
                // Plain assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the toolbar also rebinds.
        toolbarSplit.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, a pending toolbar still makes the whole screen
        // report pending work.
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == BR._all) {
            // Only a whole-object change sets bit 0x1. A specific field id returns false.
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
            // Flags are cleared under the lock before the pass, so a change that arrives during
            // the pass sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    /**
     * All ones means the binding counts as pending until the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
