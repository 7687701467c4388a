/*
 * Wires the PDF-to-image dialog's views into the fields of DialogPdfToImageBinding. mapBindings
 * fills an 18-slot array, and the private constructor hands the slots to the superclass in its
 * parameter order. The constructor then registers the logo and bottom includes and requests a
 * first rebind. Nothing is bound from variables, so the dirty bits only track a full rebind and
 * whole-binding changes of the two includes, which executeBindings clears before binding the
 * includes.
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

public class DialogPdfToImageBindingImpl extends DialogPdfToImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots break down as three container views (0 to 2), the bottom and logo includes (3
        // and 4) and thirteen id-mapped views (5 to 17). That gives 3 + 2 + 13 = 18, the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // View slot 1 contains the dialog_logo include; its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        // View slot 2 contains the dialog_bottom include; its binding goes to slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        // Slot numbers here do not follow the superclass parameter order. Changing one means
        // updating the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.r3, 7);
        sViewsWithIds.put(R.id.rotationtv, 8);
        sViewsWithIds.put(R.id.rotaton_radio_group, 9);
        sViewsWithIds.put(R.id.degree0, 10);
        sViewsWithIds.put(R.id.degree180, 11);
        sViewsWithIds.put(R.id.degree90, 12);
        sViewsWithIds.put(R.id.degree270, 13);
        sViewsWithIds.put(R.id.contenttext_tv, 14);
        sViewsWithIds.put(R.id.outputformate, 15);
        sViewsWithIds.put(R.id.jpg, 16);
        sViewsWithIds.put(R.id.png, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public DialogPdfToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPdfToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to match the parameters. For example, degree270 takes
        // slot 13 and degree90 takes slot 12. The leading 2 counts the logo and bottom fields
        // observed in onFieldChange.
        super(bindingComponent, root, 2
            , (DialogBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (DialogLogoBinding) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            );
        // The includes are registered before invalidateAll, which calls invalidateAll on each of
        // them.
        setContainedBinding(this.bottom);
        setContainedBinding(this.logo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view after the three container views are set and their
        // tags cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full rebind and is neither the logo bit (0x1) nor the bottom
                // bit (0x2). It replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        bottom.invalidateAll();
        logo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then the bottom and logo includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner set here also goes to both includes, so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
        logo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to the logo and 1 to the bottom, as in the flag mapping; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((DialogLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change sets bit 0; a specific field id is ignored and returns false.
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
        // A whole-binding change of bottom sets bit 1 (0x2); other field ids return false.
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
            // Clearing the flags before running the includes means a change raised during their
            // pass leaves a set bit behind.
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
