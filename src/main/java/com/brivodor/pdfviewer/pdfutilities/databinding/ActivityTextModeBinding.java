/*
 * Abstract base for the text-mode screen's binding. It holds final references to four
 * LinearLayouts, four TextViews and the included toolbar binding, but declares no bindable
 * variable, so it only exposes views. A subclass supplies the views through the protected
 * constructor. The static inflate and bind methods create or wrap a view tree from
 * R.layout.activity_text_mode, filling in DataBindingUtil's default component when the caller
 * passes none.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFontDecrement;

  @NonNull
  public final LinearLayout btnFontIncrement;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final TextView pdfData;

  /**
   * The binding of the included toolbar layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarTextMode;

  @NonNull
  public final TextView totalPage;

  /**
   * Parameters follow alphabetical field order. Several share the LinearLayout or TextView type,
   * so a subclass passing slots in the wrong order would still compile but would bind the wrong
   * views.
   */
  protected ActivityTextModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFontDecrement, LinearLayout btnFontIncrement, LinearLayout btnNext,
      LinearLayout btnPrev, TextView currentPage, TextView pdfData,
      ToolbarBinding toolbarTextMode, TextView totalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFontDecrement = btnFontDecrement;
    this.btnFontIncrement = btnFontIncrement;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.currentPage = currentPage;
    this.pdfData = pdfData;
    this.toolbarTextMode = toolbarTextMode;
    this.totalPage = totalPage;
  }

  @NonNull
  public static ActivityTextModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextModeBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_text_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityTextModeBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_text_mode, null, false, component);
  }

  public static ActivityTextModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly, and the returned binding is cast to this abstract type.
    return (ActivityTextModeBinding)bind(component, view, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_text_mode);
  }
}
