/*
 * Maps the watermark screen's layout into a 34-slot array, passes each view to the base
 * constructor, and wires the included toolbar binding in as a child. Dirty state is kept in
 * mDirtyFlags under this object's lock: invalidateAll resets it, onChangeToolbarSplit ors in a
 * bit, hasPendingBindings reads it together with the toolbar's state, and executeBindings clears
 * it before running the toolbar's bindings. The model variable is accepted through setVariable or
 * setModel, but no view reads it in executeBindings.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityWatermarkPdfBindingImpl extends ActivityWatermarkPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer LinearLayout, slot 1 the inner LinearLayout, slot 2 the toolbar
        // binding, and slots 3 to 33 the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar include sits inside the view in slot 1, not directly under the root, and its
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.txtPath, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.r1, 8);
        sViewsWithIds.put(R.id.splittype_tv, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.rb1, 11);
        sViewsWithIds.put(R.id.rb2, 12);
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.r2, 14);
        sViewsWithIds.put(R.id.page_no_tv, 15);
        sViewsWithIds.put(R.id.page_no_edittext, 16);
        sViewsWithIds.put(R.id.hint_tv, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.fontfamily_spinner, 19);
        sViewsWithIds.put(R.id.fontsize_spinner, 20);
        sViewsWithIds.put(R.id.fontcolor_spinner, 21);
        sViewsWithIds.put(R.id.fontstyle_spinner, 22);
        sViewsWithIds.put(R.id.r3, 23);
        sViewsWithIds.put(R.id.rotationtv, 24);
        sViewsWithIds.put(R.id.rotaton_radio_group, 25);
        sViewsWithIds.put(R.id.degree0, 26);
        sViewsWithIds.put(R.id.degree180, 27);
        sViewsWithIds.put(R.id.degree90, 28);
        sViewsWithIds.put(R.id.degree270, 29);
        sViewsWithIds.put(R.id.contenttext_tv, 30);
        sViewsWithIds.put(R.id.content_overlay_group, 31);
        sViewsWithIds.put(R.id.overcontent, 32);
        sViewsWithIds.put(R.id.undercontent, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityWatermarkPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root once and fills an array of 34 entries; every
        // index used below must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWatermarkPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, so slots are picked out of
        // sequence: bannerView is slot 5, toolbarSplit slot 2, undercontent slot 33. The 1 is the
        // number of observed local fields, matching field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[33]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout is not in sViewsWithIds; mapBindings finds it by its binding tag, which
        // is then cleared like the root's.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container so the toolbar's rebind requests are routed
        // through it; it must follow the super call that assigns toolbarSplit.
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with one nonzero flag, which keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps separate dirty state, so it is invalidated as well.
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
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
        // Only the field is written: no dirty bit is set, no rebind is requested, and
        // executeBindings reads no model.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same owner as this screen.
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
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar sets bit 0x1 and counts as
        // handled; any other field id returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared first, so a change raised while the toolbar binds sets new bits
            // rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
