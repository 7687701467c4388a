/*
 * Gives typed access to the dialog_common layout. The inflate methods create the views and pick
 * the binding class through the default component, and bind wraps a view that is already inflated.
 * No view fields or variables are declared, so callers only get the root and the base binding
 * methods.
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
 * Binding for dialog_common, a layout with no views with ids and no variables.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the views are not added to root, though root still supplies
    // their layout params.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back unattached and without parent layout params.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View view) {
    // The layout id selects the binding class that the default lookup builds for the view.
    return (DialogCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common);
  }
}
