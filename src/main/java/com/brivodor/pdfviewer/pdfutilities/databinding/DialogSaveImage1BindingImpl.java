/*
 * Binds an inflated save-image dialog tree to typed view references and keeps its two included
 * layouts, logo and bottom, in step with it. The constructor fills an 18-slot array with
 * mapBindings, passes the typed slots to the superclass, links both includes, tags the root and
 * calls invalidateAll. One long of dirty bits, guarded by synchronizing on this, is set by
 * invalidateAll and by the includes' change callbacks and is cleared by executeBindings. No
 * variables are held, so the only binding work is the included layouts' own.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogSaveImage1BindingImpl extends DialogSaveImage1Binding {

    /**
     * Tells mapBindings which slots hold included layouts, so those are bound as child bindings
     * rather than stored as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view, covering slots 5 to 17.
     * Slots 0 to 2 are the containers and 3 and 4 are the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots means indexes 0 to 17. This must equal the count given to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view at slot 1 contains dialog_logo, whose binding lands in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        // The view at slot 2 contains dialog_bottom, whose binding lands in slot 3.
        sIncludes.setIncludes(2,
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewRename, 5);
        sViewsWithIds.put(R.id.rename, 6);
        sViewsWithIds.put(R.id.r3, 7);
        sViewsWithIds.put(R.id.rotationtv, 8);
        sViewsWithIds.put(R.id.rotaton_radio_group, 9);
        // The rotation buttons take slots 10 to 13 in the order 0, 180, 90, 270.
        sViewsWithIds.put(R.id.degree0, 10);
        sViewsWithIds.put(R.id.degree180, 11);
        sViewsWithIds.put(R.id.degree90, 12);
        sViewsWithIds.put(R.id.degree270, 13);
        sViewsWithIds.put(R.id.contenttext_tv, 14);
        sViewsWithIds.put(R.id.outputformate, 15);
        sViewsWithIds.put(R.id.jpg, 16);
        sViewsWithIds.put(R.id.png, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and places each view and included binding at its slot, then
     * hands the array to the private constructor.
     */
    public DialogSaveImage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSaveImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: logo is 0 and bottom is 1. Arguments follow
        // the superclass parameter order, not slot order. For example, R.id.degree270 at slot 13
        // is passed fifth.
        super(bindingComponent, root, 2
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding) bindings[4]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Reads bottom and logo, which the superclass constructor has just set, so this must come
        // after super. Linking them routes their rebind requests through this binding.
        setContainedBinding(this.bottom);
        setContainedBinding(this.logo);
        // Stores this binding on root so that a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to bit 2, the whole-layout bit, instead of OR-ing it in. It then invalidates
     * both includes and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottom.invalidateAll();
        logo.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the flag read; the includes are queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        if (logo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any id, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
        logo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0; any single-field change returns false and marks nothing.
     */
    private boolean onChangeLogo(com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding Logo, int fieldId) {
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
    private boolean onChangeBottom(com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding Bottom, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the includes run, so a change that arrives meanwhile sets a
     * fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
        executeBindingsOn(logo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logo
        flag 1 (0x2L): bottom
        flag 2 (0x4L): null
    flag mapping end*/
}
