/*
 * Connects the rotate screen's views to a binding object. The static tables tell mapBindings which
 * of 27 slots each view fills, and the private constructor casts those slots into the base class's
 * fields. A PdfFileModel can be stored through setModel or setVariable, but executeBindings only
 * clears mDirtyFlags and rebinds the included toolbar. Pending-binding checks and lifecycle owners
 * are also passed down to toolbarSplit, which the constructor registers as contained before its
 * first invalidateAll.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;

public class ActivityRotateBindingImpl extends ActivityRotateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 because the root, the toolbar include and the 25 id-tagged views occupy slots 0
        // through 26. This count must equal the one the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root view, holds one include tagged "toolbar", whose binding lands in slot 1
        // and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar});
        // Maps each id-tagged view to the slot the private constructor reads it from, so an index
        // changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmMainBannerView, 2);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.frmShimmer, 3);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.bannerView, 4);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.llPath, 5);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.icon, 6);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.txtPath, 7);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.card_view, 8);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.r1, 9);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.splittype_tv, 10);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.radio_group, 11);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.rb1, 12);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.rb2, 13);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.r3, 14);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.rotationtv, 15);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.rotaton_radio_group, 16);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.degree0, 17);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.degree180, 18);
        // Slots need not follow the listing order: degree270 takes 20 and degree90 takes 19. The
        // constructor passes bindings[20] before bindings[19] to match.
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.degree270, 20);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.degree90, 19);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.card, 21);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.r2, 22);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.page_no_tv, 23);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.cardpage, 24);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.page_no_edittext, 25);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.hint_tv, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field id 0 for the toolbar binding that
        // onFieldChange handles. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout has no base-class field, so it is kept here. Its tag is cleared
        // before setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        // Called last, so the rebind request happens only after every field is assigned. It also
        // replaces the initializer's all-ones flags with 0x4.
        invalidateAll();
    }

    /**
     * Assigns bit 2 rather than ORing it, invalidates the included toolbar as well, then asks for
     * a rebind. In the flag mapping, bit 2 has no variable behind it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarSplit.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or while the toolbar still has work. The flags are read under
     * the same lock the writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the value and returns true only for BR.model; any other id yields false. A
     * non-PdfFileModel value throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only, with no dirty bit or rebind request, so executeBindings never reads
     * it.
     */
    @Override
    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding reserved by the 1 given to the base constructor. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all ORs in bit 0 and returns true; specific field ids leave the flags unchanged.
     */
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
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
     * Clears the flags under the lock before forwarding, so a change signalled during the toolbar
     * rebind sets a fresh bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSplit
        flag 2 (0x4L): null
    flag mapping end*/
}
