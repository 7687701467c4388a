/*
 * Binds row_merge_layout by finding its root, two text views and two image views, then copying a
 * PdfFileModel's file name and size string into the texts. Two dirty bits, always changed under
 * this object's lock, drive the work: 0x1 marks a new model from setModel, and 0x2 marks a full
 * invalidation. executeBindings takes and clears both bits, and rewrites the two texts when either
 * one was set.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivodor.pdfviewer.pdfutilities.R;

public class RowMergeLayoutBindingImpl extends RowMergeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 3 and 4. Slots 1 and 2 hold the text views, which have no ids and are
        // located through their layout tags.
        sViewsWithIds.put(R.id.swap, 3);
        sViewsWithIds.put(R.id.minus, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowMergeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the texts in 1 and 2, swap in 3 and minus in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMergeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // minus is taken from slot 4 and swap from slot 3, in the base order minus, swap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes both texts even if no model is ever
        // set. In that case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning drops a pending 0x1 bit, which does
                // no harm because executeBindings tests the two bits together.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the model variable is recognised, and any other id returns false. A non-null value
        // that is not a PdfFileModel makes the cast throw.
        if (com.brivodor.pdfviewer.pdfutilities.BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel Model) {
        // The field is written before the bit is set, so any pass that sees the bit also reads
        // this model.
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, flags are 0x2 right after construction, and
            // setModel turns them into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that model changed.
        notifyPropertyChanged(com.brivodor.pdfviewer.pdfutilities.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setModel that arrives during
            // the pass sets the bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel model = mModel;
        String modelFilename = null;
        String modelFileSizeString = null;

        // The mask 0x3 covers both bits, so either a new model or a full invalidation rewrites the
        // texts. With flags at 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, which empties the two texts.
            if (model != null) {
                modelFilename = model.getFilename();
                modelFileSizeString = model.getFileSizeString();
            }
            // Slot 1 shows the file name and slot 2 the size string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFileSizeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
