/*
 * Fills the DialogPdfViewBinding fields from a 25-slot array built by mapBindings, then clears the
 * tags of the root and one container view and requests a first rebind. There are no includes,
 * variables or observed fields. The dirty flags therefore only record that a rebind was requested,
 * and executeBindings just resets them.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogPdfViewBindingImpl extends DialogPdfViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no includes, so only id-mapped views and tagged containers are
        // collected.
        sIncludes = null;
        // Ids take slots 2 to 24, which is 23 views. Slot 0 is the CardView root and slot 1 an
        // unnamed LinearLayout, giving 2 + 23 = 25, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdftoolsView, 2);
        sViewsWithIds.put(R.id.rootlayout, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.size, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.editmeta, 8);
        sViewsWithIds.put(R.id.img_info, 9);
        sViewsWithIds.put(R.id.txt_info, 10);
        sViewsWithIds.put(R.id.cardBookMark, 11);
        sViewsWithIds.put(R.id.bookmark, 12);
        sViewsWithIds.put(R.id.cardPagebyPage, 13);
        sViewsWithIds.put(R.id.txtPageview, 14);
        sViewsWithIds.put(R.id.cardHorizontal, 15);
        sViewsWithIds.put(R.id.horizontal, 16);
        sViewsWithIds.put(R.id.cardGoto, 17);
        sViewsWithIds.put(R.id.password, 18);
        sViewsWithIds.put(R.id.sharepicture, 19);
        sViewsWithIds.put(R.id.cardTextMode, 20);
        sViewsWithIds.put(R.id.cardAutoScroll, 21);
        sViewsWithIds.put(R.id.cardShare, 22);
        sViewsWithIds.put(R.id.cardPrint, 23);
        sViewsWithIds.put(R.id.cardDetail, 24);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public DialogPdfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogPdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, matching onFieldChange returning false. The
        // arguments follow the superclass parameter order, so slots are read out of sequence, for
        // example bookmark from 12 and cardAutoScroll from 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // cardMain is slot 0, the root, so its tag is cleared here before setRootTag stores this
        // binding on the same view.
        this.cardMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the single flag in use; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id or value is kept; every call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all this pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
