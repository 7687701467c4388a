/*
 * Keeps the text fields of the edit-metadata screen and a MetaData model in two-way sync. Setting
 * the model, or a change notice from it, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, reads only the getters
 * whose bits are set, and writes their text into the matching views. In the other direction, text
 * watchers on six editable fields call the matching model setter as the user types, while the two
 * date fields only display values. The included toolbar binding is invalidated, rebound and given
 * the lifecycle owner together with this binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.BR;
import com.brivodor.pdfviewer.pdfutilities.R;

public class ActivityEditMetaDataBindingImpl extends ActivityEditMetaDataBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts; only the public
     * constructor reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings: slots 0 to 8 hold plain views and
        // slot 9 holds the included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout included under the root view (slot 0) with the include tag "toolbar" is bound
        // into slot 9 from R.layout.toolbar, and the private constructor casts that slot to
        // ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        // No views are looked up by id alone; every view that has a binding is found through its
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs as the author field's text changes and copies the current text into the model's
        // author; while no model is set, the edit stays only in the view.
        @Override
        public void onChange() {
            //         is model.setAuthor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(author);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            // mModel was read once into a local above, so a setModel on another thread cannot swap
            // the model between this null check and the setter call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAuthor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the creator field, writing through setCreator.
     */
    private androidx.databinding.InverseBindingListener creatorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.setCreator((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(creator);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCreator(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the keyword field, writing through setKeyword.
     */
    private androidx.databinding.InverseBindingListener keywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keyword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setKeyword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the producer field, writing through setProducer.
     */
    private androidx.databinding.InverseBindingListener producerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.setProducer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(producer);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setProducer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the subject field, writing through setSubject.
     */
    private androidx.databinding.InverseBindingListener subjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subject);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSubject(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the title field, writing through setTitle.
     */
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // ===========================
    // Data Binding Constructors
    // ===========================

    /**
     * Bindable Constructor
     * @param component a component generated by dataBinding class
     * @param view the root view of the tree
     */
    public ActivityEditMetaDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 10-slot array with the tagged views and
        // the included toolbar binding; the private constructor then unpacks that array.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor that has been called by the Bindable constructor
     * @param bindingComponent a component generated by dataBinding class
     * @param root the root view of the tree
     * @param bindings mapping of Bindable views
     */
    private ActivityEditMetaDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the model and slot 1 for the toolbar
        // binding, matching the cases in onFieldChange. The array entries follow the order of the
        // superclass constructor's parameters, not their index order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields; the root gets its own tag through setRootTag.
        this.author.setTag(null);
        this.creator.setTag(null);
        this.keyword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifieddate.setTag(null);
        this.producer.setTag(null);
        this.startdate.setTag(null);
        this.subject.setTag(null);
        this.title.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarSplit);
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings fills every field and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches its views too.
        toolbarSplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any dirty bit of this binding is set or when the toolbar has
        // pending work of its own; the toolbar check runs outside the lock, which guards only this
        // object's flags.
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
        // Accepts only the model variable id. Any other id changes nothing and returns false. A
        // value that is not a MetaData makes the cast throw.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.brivodor.pdfviewer.pdfutilities.model.MetaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brivodor.pdfviewer.pdfutilities.model.MetaData Model) {
        // Moves the change listener in slot 0 from the old model to the new one, so onChangeModel
        // hears only from the current model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks every model-driven field for a reread. With a null model, every getter
            // is skipped and each field receives null text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        toolbarSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for its observed slot: 0 is the model registered in
        // setModel and 1 is the toolbar. A true result means a dirty bit was set and a rebind is
        // due; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.brivodor.pdfviewer.pdfutilities.model.MetaData) object, fieldId);
            case 1 :
                return onChangeToolbarSplit((com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each model property its own bit, so only that field is redrawn, while BR._all marks
     * the whole model through 0x1. Example: a title change sets 0x10; in executeBindings only the
     * 0x411 masks match it, so getTitle is read and only the title field is rewritten. A property
     * id not listed here returns false and sets no bit.
     */
    private boolean onChangeModel(com.brivodor.pdfviewer.pdfutilities.model.MetaData Model, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.formateDateCreated) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.formateDateModified) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.author) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.creator) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.producer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.subject) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarSplit(com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBinding ToolbarSplit, int fieldId) {
        // Tracks only whole-toolbar changes, through bit 0x2, which no view update in
        // executeBindings tests; the toolbar's own views are rebound through executeBindingsOn.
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
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its bits are set and a model exists; a null passed to
        // setText empties that field.
        java.lang.String androidTextTitle = null;
        java.lang.String androidTextAuthor = null;
        java.lang.String androidTextKeyword = null;
        java.lang.String androidTextProducer = null;
        java.lang.String androidTextFormateDateCreated = null;
        java.lang.String androidTextSubject = null;
        java.lang.String androidTextFormateDateModified = null;
        java.lang.String androidTextCreator = null;
        com.brivodor.pdfviewer.pdfutilities.model.MetaData model = mModel;

        // 0x7fd is every bit except 0x2, so a change only to the toolbar skips all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // Each mask combines 0x400 (full refresh), 0x1 (whole model) and one property's
                // bit; 0x421 adds 0x20 for author.
                if ((dirtyFlags & 0x421L) != 0) {

                        if (model != null) {
                            // read model.getAuthor()
                            androidTextAuthor = model.getAuthor();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (model != null) {
                            // read model.getFormateDateCreated()
                            androidTextFormateDateCreated = model.getFormateDateCreated();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (model != null) {
                            // read model.getFormateDateModified()
                            androidTextFormateDateModified = model.getFormateDateModified();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (model != null) {
                            // read model.getCreator()
                            androidTextCreator = model.getCreator();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (model != null) {
                            // read model.getKeyword()
                            androidTextKeyword = model.getKeyword();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (model != null) {
                            // read model.getProducer()
                            androidTextProducer = model.getProducer();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (model != null) {
                            // read model.getSubject()
                            androidTextSubject = model.getSubject();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (model != null) {
                            // read model.getTitle()
                            androidTextTitle = model.getTitle();
                        }
                }
        }
        // The same masks decide which fields are written, so a field is written only in a pass
        // that read its value above.
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, androidTextAuthor);
        }
        // Watchers are installed only on a full refresh, not on each model change. The two date
        // fields get no watcher, so edits in them never reach the model.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the inverse listener is passed, with the before, on and after callbacks null,
            // so each edit reaches the model only through authorandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.author, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creator, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.producer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, producerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, androidTextCreator);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, androidTextKeyword);
        }
        // modifieddate shows formateDateModified and startdate shows formateDateCreated; their
        // bits 0x8 and 0x4 are set only by a model change notice, and apart from those the fields
        // are written only on a whole-model change or a full refresh.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifieddate, androidTextFormateDateModified);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.producer, androidTextProducer);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startdate, androidTextFormateDateCreated);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, androidTextSubject);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidTextTitle);
        }
        // Rebinds the included toolbar after this binding's own views are written.
        executeBindingsOn(toolbarSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbarSplit
        flag 2 (0x4L): model.formateDateCreated
        flag 3 (0x8L): model.formateDateModified
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model.author
        flag 6 (0x40L): model.creator
        flag 7 (0x80L): model.producer
        flag 8 (0x100L): model.subject
        flag 9 (0x200L): model.keyword
        flag 10 (0x400L): null
    flag mapping end*/
}
