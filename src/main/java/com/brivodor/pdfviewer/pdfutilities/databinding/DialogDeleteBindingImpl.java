/*
 * Builds the delete dialog binding from an inflated dialog_delete tree and nests the bindings of
 * the included dialog_logo and dialog_bottom layouts. The constructor maps eight slots, passes the
 * children and texts to the parent, registers both children as contained, clears the mapped tags
 * and schedules a pass. Each pass clears this binding's flags and then runs the pending work of
 * bottom and then logo. hasPendingBindings and setLifecycleOwner reach both children as well, and
 * a BR._all change from either child sets that child's own dirty bit.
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

/**
 * Eight slots: 0 the root, 1 and 2 the include hosts, 3 bottom, 4 logo, 5 to 7 the texts. Local
 * fields: logo is 0 and bottom is 1, as in DialogPasswordBindingImpl.
 */
public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the mapBindings count. Slot 1, a FrameLayout, hosts the dialog_logo
        // include, whose binding fills slot 4. Slot 2, a LinearLayout, hosts dialog_bottom, whose
        // binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        sIncludes.setIncludes(2, 
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        // Texts found by id go to slots 5, 6 and 7, the order in which the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dtitle, 5);
        sViewsWithIds.put(R.id.msg, 6);
        sViewsWithIds.put(R.id.msgRemove, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public DialogDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the base class's table of observed fields. The slot casts must match the
        // static tables above; for example, slot 3 is bottom because setIncludes put dialog_bottom
        // there.
        super(bindingComponent, root, 2
            , (DialogBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (DialogLogoBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Both children send their rebind requests to this binding, so their updates run through
        // executeBindings here.
        setContainedBinding(this.bottom);
        setContainedBinding(this.logo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The two include hosts have their tags cleared like the root's, so no binding tag is left
        // on these views after mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two child bits (0x1 logo, 0x2 bottom) and marks a full
                // rebind. It replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so one call refreshes the whole dialog.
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
        // A child with pending work makes this binding pending, since that work only runs in
        // executeBindings below.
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
        // There are no variables here, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
        logo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((DialogLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; other field ids return false and leave the flags alone.
     */
    private boolean onChangeLogo(DialogLogoBinding LogoInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to bottom, with bit 0x2. executeBindings only clears these bits and
     * never tests them.
     */
    private boolean onChangeBottom(DialogBottomBinding BottomInput, int fieldId) {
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
            // Cleared before the children run, so a change raised during their pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of bottom and then of logo within this pass.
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
