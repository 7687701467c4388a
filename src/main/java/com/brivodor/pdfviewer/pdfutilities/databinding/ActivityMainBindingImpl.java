/*
 * Fills ActivityMainBinding from an inflated activity_main tree. mapBindings fills a 17-slot array
 * from a table of fourteen view ids and an include rule that puts the toolbar_main binding in slot
 * 3. That binding sits inside the LinearLayout in slot 1. The root in slot 0 is the
 * FullDrawerLayout exposed as mDrawerLayout, and the inner LinearLayout is kept as a private
 * field. No variables exist, so the dirty bitmask, guarded by synchronizing on this, records only
 * invalidation and toolbar changes, and each binding pass delegates to the toolbar binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root drawer layout, 1 is the content LinearLayout, 3 is the included
        // toolbar, and 2 and 4 to 16 are id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include belongs to the view in slot 1, not the root, so the toolbar sits inside the
        // content layout.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {3},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar_main});
        // drawer takes slot 2, and slot 3 is reserved for the include, so the id slots are not
        // contiguous.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.drawer, 2);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmMainBannerView, 4);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmShimmer, 5);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.bannerView, 6);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.progressbar, 7);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llFrm, 8);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llBot, 9);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.bottomBar, 10);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llBottomMulti, 11);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llDelete, 12);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llMerge, 13);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.Ivmerge, 14);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.merge, 15);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llShare, 16);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar binding, local field 0. Arguments follow superclass order, so
        // bindings[14] (Ivmerge) is first and bindings[0], the root, is thirteenth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brivodor.pdfviewer.pdfutilities.utility.FullDrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarMainBinding) bindings[3]
            );
        // The root is reached through the superclass field mDrawerLayout, so its mapping tag is
        // cleared there.
        this.mDrawerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that located the include's parent during mapping.
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is what invalidateAll writes, and 0x1 is set on a whole toolbar change.
                mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts as pending here.
        if (toolbarMain.hasPendingBindings()) {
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
        // The toolbar binding shares this lifecycle owner.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all sets bit 0x1, and specific field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass so that a change during the pass is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
    }
    /**
     * All ones makes the binding pending until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
