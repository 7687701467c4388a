/*
 * Concrete binding for dialog_password1, which nests the dialog_logo and dialog_bottom bindings.
 * The public constructor collects seven slots: three container views, two included bindings and
 * two id-mapped views. The private constructor routes these into the superclass fields, links the
 * included bindings as children and requests a first rebind. Dirty state is a bit set: 0x1 marks a
 * logo change, 0x2 a bottom change and 0x4 a full rebind. Invalidation, pending checks, the
 * lifecycle owner and rebinding all reach the two children after this binding handles its own
 * flags.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class DialogPassword1BindingImpl extends DialogPassword1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count. setIncludes(1, ...) says the view in slot 1 holds the
        // dialog_logo include, whose binding lands in slot 4; the view in slot 2 holds
        // dialog_bottom, which lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"dialog_logo"},
            new int[] {4},
            new int[] {R.layout.dialog_logo});
        sIncludes.setIncludes(2,
            new String[] {"dialog_bottom"},
            new int[] {3},
            new int[] {R.layout.dialog_bottom});
        // The id-mapped views take slots 5 and 6, after the include slots 3 and 4, so no two
        // indexes collide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passwordlayout, 5);
        sViewsWithIds.put(R.id.password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DialogPassword1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot index used, 6 + 1 = 7, and it matches the
        // IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPassword1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two ids that onFieldChange handles, 0 for
        // logo and 1 for bottom. The arguments follow the superclass parameter order, so bottom
        // comes from slot 3 and password from slot 6.
        super(bindingComponent, root, 2
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) bindings[3]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these three containers by their tags; each tag is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links logo and bottom to this binding as its children; both were already assigned by the
        // super call.
        setContainedBinding(this.logo);
        setContainedBinding(this.bottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the 0x1 and 0x2 bits that onChangeLogo and
                // onChangeBottom set. It replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // Invalidating both children here means a full rebind of this binding also redoes theirs.
        logo.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first place pending work is found: this binding's flags, then logo,
        // then bottom. It returns false only when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (logo.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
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
        // Forwarded to both children so the included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        logo.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 falls through and returns false, leaving the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogo(com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBinding Logo, int fieldId) {
        // Only a change reported with field id BR._all marks the logo dirty. For example, flags
        // 0x0 become 0x1 and true is returned, while any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBinding Bottom, int fieldId) {
        // The same rule applies to bottom with bit 0x2, so a logo change followed by a bottom
        // change leaves 0x1 | 0x2 = 0x3.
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
            // The flags are cleared before the children run, so bits set by a change reported
            // during their rebind are kept rather than wiped.
            mDirtyFlags = 0;
        }
        // The children are rebound in a fixed order, logo first and then bottom.
        executeBindingsOn(logo);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
