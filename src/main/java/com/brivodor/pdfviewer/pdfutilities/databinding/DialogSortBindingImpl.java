/*
 * Binds an inflated dialog_sort tree whose root is a CardView to the typed fields of
 * DialogSortBinding and tracks one included layout, bottom. The constructor fills 16 slots, passes
 * the root slot as cardMain, links the include, tags the root and schedules a pass. Bit 0 of
 * mDirtyFlags is set when bottom reports a whole change, and bit 1 is set by invalidateAll.
 * executeBindings clears both bits and then runs bottom's pending bindings.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogSortBindingImpl extends DialogSortBinding {

    /**
     * A single entry, because this layout has only one include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots, indexes 0 to 15, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The container at slot 1 holds dialog_bottom, bound into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"dialog_bottom"},
            new int[] {2},
            new int[] {R.layout.dialog_bottom});
        // Covers slots 3 to 15, with each row LinearLayout placed directly before its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootlayout, 3);
        sViewsWithIds.put(R.id.llNameAsc, 4);
        sViewsWithIds.put(R.id.sort1, 5);
        sViewsWithIds.put(R.id.llNameDesc, 6);
        sViewsWithIds.put(R.id.sort2, 7);
        sViewsWithIds.put(R.id.llDateAsc, 8);
        sViewsWithIds.put(R.id.sort3, 9);
        sViewsWithIds.put(R.id.llDateDesc, 10);
        sViewsWithIds.put(R.id.sort4, 11);
        sViewsWithIds.put(R.id.llSizeAsc, 12);
        sViewsWithIds.put(R.id.sort5, 13);
        sViewsWithIds.put(R.id.llSizeDesc, 14);
        sViewsWithIds.put(R.id.sort6, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, bottom at id 0. bindings[0] is the root itself and is passed as
        // cardMain. The rows go in superclass order, so llDateAsc at slot 8 comes before llNameAsc
        // at slot 4.
        super(bindingComponent, root, 1
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            );
        // The root needs its marker tag cleared like any container, here reached through the
        // cardMain field.
        this.cardMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This has to follow super, which assigned bottom. It routes bottom's rebind requests
        // through this binding.
        setContainedBinding(this.bottom);
        // Attaches this binding to root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to bit 1 only, invalidates bottom and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own bit is set, otherwise asks bottom.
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
        return false;
    }

    /**
     * Ignores the value and returns true for any id, because no variables are held.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives bottom the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, bottom, is handled; every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0 and returns true; single-field changes return false.
     */
    private boolean onChangeBottom(com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding Bottom, int fieldId) {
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
     * The flags are cleared under the lock before bottom executes, so later changes are not
     * erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
