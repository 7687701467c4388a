/*
 * Gives typed access to the dialog_exit layout. The two inflate methods create the views through
 * the default component, and bind attaches a binding to a view that is already inflated. The class
 * declares no view fields and no variables, so callers work with the root and the base binding
 * methods only.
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
 * Binding for dialog_exit, a layout with no views with ids and no variables.
 */
public abstract class DialogExitBinding extends ViewDataBinding {

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies the layout params; attachToRoot decides whether the views are also added to
    // it.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The views are inflated with no parent and are not attached anywhere.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View view) {
    // The layout id tells the default lookup which binding class to build for this view.
    return (DialogExitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exit);
  }
}
