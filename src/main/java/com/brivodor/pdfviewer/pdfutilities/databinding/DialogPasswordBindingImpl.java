/*
 * Ties a password dialog's inflated view tree to typed fields. The constructor collects ten views
 * and included bindings by slot, passes them to the superclass and registers the logo and bottom
 * includes as children. No variables or expressions are bound, so mDirtyFlags only records that
 * the whole binding or one of the two includes needs a pass. invalidateAll, the onChange handlers
 * and executeBindings set and clear those bits under the object's lock, and most lifecycle calls
 * are forwarded to both includes.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogPasswordBindingImpl extends DialogPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 10 must equal the count passed to mapBindings. View slot 1 holds the
        // dialog_logo include, whose binding lands in slot 4, and slot 2 holds dialog_bottom,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        sIncludes.setIncludes(2, 
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        // Ids take slots 5 to 9. With the three container views in slots 0 to 2 and the two
        // includes in slots 3 and 4, that fills all ten.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.passwordlayout, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.renamelayout, 8);
        sViewsWithIds.put(R.id.rename, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public DialogPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (logo) and 1 (bottom) in
        // onFieldChange. Each cast depends on the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (DialogBottomBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (DialogLogoBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Registers both includes as children of this binding so they are bound along with it.
        setContainedBinding(this.bottom);
        setContainedBinding(this.logo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view. invalidateAll runs last, after every field is
        // assigned, so the first rebind sees a complete object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies outside the logo and bottom bits and marks a full rebind. It
                // also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        bottom.invalidateAll();
        logo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock first, then each include in turn, so a pending
        // change in either child also reports true.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        if (logo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever the value.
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
        // Ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((DialogLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change of the logo sets bit 0 (0x1). Any specific field id returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeLogo(DialogLogoBinding LogoInput, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(DialogBottomBinding BottomInput, int fieldId) {
        // Follows the same rule as onChangeLogo, but a whole-binding change of bottom sets bit 1
        // (0x2).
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
            // Flags are reset before the includes run. A change signalled while they execute
            // therefore sets a fresh bit instead of being wiped.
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
    flag mapping end*/
}
