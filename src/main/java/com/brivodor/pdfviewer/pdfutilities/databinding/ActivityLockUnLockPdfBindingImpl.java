/*
 * Fills ActivityLockUnLockPdfBinding from an inflated lock/unlock PDF tree. Static tables put the
 * included toolbar in slot 1 and eleven id-tagged views in slots 2 to 12 of a 13-entry array. The
 * constructor fills that array once through mapBindings and passes it to the superclass.
 * setVariable accepts the PdfFileModel but only stores it, and executeBindings reads no model
 * value: it clears the dirty bits and runs the toolbar's pass. The dirty bitmask is guarded by
 * synchronizing on this, and invalidation, pending checks and the lifecycle owner are forwarded to
 * the toolbar binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

public class ActivityLockUnLockPdfBindingImpl extends ActivityLockUnLockPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the toolbar at 1, and views at 2 to 12. This must match the
        // count at mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 includes the toolbar layout, and that layout's binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar});
        // The slot numbers here must match the indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.bannerView, 4);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llPath, 5);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.icon, 6);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.txtPath, 7);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.passwordlayout, 8);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.password, 9);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.confpasstitle, 10);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.confpasslayout, 11);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.conpass, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLockUnLockPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every view and the include in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLockUnLockPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar binding, local field 0. Arguments follow superclass parameter
        // order: for example, bindings[11] (confpasslayout) is second and bindings[7] (txtPath) is
        // last.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLock);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is what invalidateAll writes, and 0x1 is set when the toolbar reports a
                // whole-object change.
                mDirtyFlags = 0x4L;
        }
        // Also marks the toolbar for a full rebind.
        toolbarLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending work for this binding too.
        if (toolbarLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. A value that is not a PdfFileModel throws ClassCastException
        // at the cast, and any other id returns false.
        if (BR.model == variableId) {
            setModel((PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PdfFileModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner.
        toolbarLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLock((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLock(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarLock, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == BR._all) {
            // A change to a specific field returns false. Only BR._all sets bit 0x1.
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
            // Clearing the flags before the pass lets a change made during the pass set them
            // again.
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to execute.
        executeBindingsOn(toolbarLock);
    }
    /**
     * All ones keeps hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
