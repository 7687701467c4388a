/*
 * Fills the file info dialog's name, size and date texts from a PdfFileModel. setModel stores the
 * model, sets dirty bit 0x1, notifies BR.model and requests a rebind; executeBindings then copies
 * the flags under the lock, reads the model once and writes all three texts. The constructor maps
 * six slots, clears the binding tags on the root and on the three bound texts, and schedules a
 * first pass through invalidateAll. That pass sets bit 0x2, so the texts are written even before a
 * model is given.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.brivodor.pdfviewer.pdfutilities.utility.Test;

/**
 * Six slots: 0 the root, 1 to 3 the bound texts (tags binding_1..3: name, size, date), 4 path and
 * 5 close by id.
 */
public class DialogFileInfoBindingImpl extends DialogFileInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only path and close are found by id. name, size and date are found by their binding
        // tags, so they need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.path, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: close is slot 5, date 3, name 1, path 4
        // and size 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged texts have their tags cleared after mapping, as the root does; path and close
        // are left as they are.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 test in executeBindings just as a
                // model change does.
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
        // BR.model is the only variable; any other id returns false.
        if (BR.model == variableId) {
            setModel((PdfFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PdfFileModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change, and the notify lets listeners of this binding's
            // BR.model property hear of it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Several calls made before the pass runs share one pass, because the flags are ORed
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setModel arriving during the pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three texts come from the same object even
        // if setModel runs meanwhile.
        PdfFileModel model = mModel;
        String modelFilename = null;
        String modelFileSizeString = null;
        String modelDate = null;

        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2. For example, after
        // setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three strings stay null, and each text is set to null, which
            // shows it empty.
            if (model != null) {
                modelFilename = model.getFilename();
                modelFileSizeString = model.getFileSizeString();
                // The date text is whatever Test.getDate returns for the model's last-modified
                // value.
                modelDate = Test.getDate(model.getLastmodified());
            }
            TextViewBindingAdapter.setText(this.name, modelFilename);
            TextViewBindingAdapter.setText(this.size, modelFileSizeString);
            TextViewBindingAdapter.setText(this.date, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
