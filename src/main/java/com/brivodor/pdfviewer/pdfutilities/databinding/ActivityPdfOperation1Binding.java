/*
 * Gives three ways to obtain this layout's binding: inflate into an optional parent, inflate
 * detached, or bind a view that already exists. All three use the default binding component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for activity_pdf_operation1, a layout with no views with ids and no variables.
 */
public abstract class ActivityPdfOperation1Binding extends ViewDataBinding {

  /**
   * The local field count comes from the implementation, which passes 0.
   */
  protected ActivityPdfOperation1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPdfOperation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPdfOperation1Binding>inflateInternal(inflater, R.layout.activity_pdf_operation1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfOperation1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPdfOperation1Binding>inflateInternal(inflater, R.layout.activity_pdf_operation1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfOperation1Binding bind(@NonNull View view) {
    // The cast assumes view is the root of activity_pdf_operation1.
    return (ActivityPdfOperation1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_operation1);
  }
}
