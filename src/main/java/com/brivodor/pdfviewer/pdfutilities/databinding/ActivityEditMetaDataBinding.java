/*
 * Data-binding class for the activity_edit_meta_data layout. It exposes final fields for the text
 * inputs, two TextViews for dates, the included toolbar binding, and a nullable MetaData variable.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component use DataBindingUtil's default. A concrete subclass supplies the
 * fields and implements setModel.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.MetaData;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityEditMetaDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText author;

  @NonNull
  public final TextInputEditText creator;

  @NonNull
  public final TextInputEditText keyword;

  /**
   * A plain TextView rather than a TextInputEditText, unlike the other metadata entries; startdate
   * is the same.
   */
  @NonNull
  public final TextView modifieddate;

  @NonNull
  public final TextInputEditText producer;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TextInputEditText subject;

  @NonNull
  public final TextInputEditText title;

  /**
   * Binding of an included layout, with its own pending bindings and lifecycle owner to keep in
   * step.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected MetaData mModel;

  /**
   * The views arrive in alphabetical order by field name, the same order in which they are
   * assigned.
   */
  protected ActivityEditMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText author, TextInputEditText creator, TextInputEditText keyword,
      TextView modifieddate, TextInputEditText producer, TextView startdate,
      TextInputEditText subject, TextInputEditText title, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.creator = creator;
    this.keyword = keyword;
    this.modifieddate = modifieddate;
    this.producer = producer;
    this.startdate = startdate;
    this.subject = subject;
    this.title = title;
    this.toolbarSplit = toolbarSplit;
  }

  public abstract void setModel(@Nullable MetaData model);

  @Nullable
  public MetaData getModel() {
    return mModel;
  }

  /**
   * Builds the binding inside root, attaching the layout only when attachToRoot is true.
   */
  @NonNull
  public static ActivityEditMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityEditMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMetaDataBinding>inflateInternal(inflater, R.layout.activity_edit_meta_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityEditMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityEditMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMetaDataBinding>inflateInternal(inflater, R.layout.activity_edit_meta_data, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_meta_data layout.
   */
  @NonNull
  public static ActivityEditMetaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityEditMetaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind yields the binding registered for this layout id.
    return (ActivityEditMetaDataBinding)bind(component, view, R.layout.activity_edit_meta_data);
  }
}
