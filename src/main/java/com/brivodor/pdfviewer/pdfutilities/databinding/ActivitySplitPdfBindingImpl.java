/*
 * Concrete binding for the split-PDF screen. mapBindings fills 20 slots: the root LinearLayout in
 * 0, the included toolbar in 1, and 18 id-tagged views in 2 through 19. The private constructor
 * casts these slots into the base class's fields. A PdfFileModel can be stored through setModel or
 * setVariable, yet executeBindings writes nothing from it and only clears mDirtyFlags before
 * rebinding the toolbar.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;

public class ActivitySplitPdfBindingImpl extends ActivitySplitPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is root plus toolbar include plus 18 tagged views. It must match the count given to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The toolbar include hangs off slot 0, the root, and its binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.brivodor.pdfviewer.pdfutilities.R.layout.toolbar});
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
        // From card onward, the slots are numbered for this layout alone and differ from the
        // rotate layout's, which places its rotation views before card.
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.card, 14);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.r2, 15);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.page_no_tv, 16);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.cardpage, 17);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.page_no_edittext, 18);
        sViewsWithIds.put(com.brivodor.pdfviewer.pdfutilities.R.id.hint_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplitPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySplitPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so bindings[14] (card) comes
        // before bindings[8] (cardView). The 1 reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        // Runs after every field is set, replacing the initializer's all-ones flags with 0x4 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 maps to no variable. Assigning it marks this binding dirty, and
                // toolbarSplit.invalidateAll marks the toolbar on its own side.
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
        if (toolbarSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. A null value passes the cast and clears the model, while any
        // other type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel Model) {
        // Assigns the field only; no dirty bit or requestRebind follows, so the views are not
        // refreshed by this call.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all, after ORing bit 0 so that earlier bits are kept.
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

    @Override
    protected void executeBindings() {
        // Cleared before the toolbar runs, so a change signalled during that rebind leaves a bit
        // set for the next pass.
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
