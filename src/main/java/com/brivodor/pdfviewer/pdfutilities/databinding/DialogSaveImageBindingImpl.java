/*
 * Binds an inflated dialog_save_image tree to the typed fields of DialogSaveImageBinding and
 * tracks changes in its included logo and bottom layouts. Construction maps the tree into 19
 * slots, passes them to the superclass in its parameter order, links both includes, tags the root
 * and schedules the first pass. Dirty bits 0 and 1 come from the includes and bit 2 from
 * invalidateAll. executeBindings clears all bits and then runs each include's pending bindings.
 * hasPendingBindings reports work from either source.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogSaveImageBindingImpl extends DialogSaveImageBinding {

    /**
     * Each entry names the container slot, the included layout, and the slot for its binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots, indexes 0 to 18, matching the count used by mapBindings at construction.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The container at slot 1 holds dialog_logo, bound into slot 4.
        sIncludes.setIncludes(1,
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        // The container at slot 2 holds dialog_bottom, bound into slot 3.
        sIncludes.setIncludes(2,
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        // Covers slots 5 to 18. This layout adds check, layout, passwordlayout, password and scale
        // to the rename and rotation views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewRename, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.check, 8);
        sViewsWithIds.put(R.id.passwordlayout, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.r3, 11);
        sViewsWithIds.put(R.id.rotationtv, 12);
        sViewsWithIds.put(R.id.rotaton_radio_group, 13);
        sViewsWithIds.put(R.id.degree0, 14);
        sViewsWithIds.put(R.id.degree180, 15);
        sViewsWithIds.put(R.id.degree90, 16);
        sViewsWithIds.put(R.id.degree270, 17);
        sViewsWithIds.put(R.id.scale, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout that hosts the logo include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The LinearLayout that hosts the bottom include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DialogSaveImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must stay equal to the size given to IncludedLayouts, or the slot numbers in
        // sIncludes and sViewsWithIds no longer line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSaveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: logo is 0 and bottom is 1. Arguments follow the superclass
        // parameter list, not slot order. For example, degree90 sits at slot 16 but is the sixth
        // argument, and scale at slot 18 is second to last.
        super(bindingComponent, root, 2
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Must follow super, which set bottom and logo. This step makes each include report to
        // this binding when it needs rebinding.
        setContainedBinding(this.bottom);
        setContainedBinding(this.logo);
        // Attaches this binding to root so bind can return it later for the same view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass is requested.
        invalidateAll();
    }

    /**
     * Assigns the bit 2 flag rather than OR-ing it, then invalidates both includes before
     * requesting a rebind.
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
     * Returns true on any own dirty bit, otherwise defers to bottom and then logo.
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
     * Returns true for every id without storing the value; there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner down so that both includes share it with this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
        logo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 goes to logo and 1 to bottom; any other id returns false.
     */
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
    /**
     * Only BR._all sets bit 1; other field ids return false.
     */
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
     * Clearing first, under the lock, means a change that comes in while the includes execute
     * leaves its bit set for the next pass.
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
