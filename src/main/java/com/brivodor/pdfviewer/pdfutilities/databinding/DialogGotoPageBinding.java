/*
 * Exposes the go-to-page dialog's views and the binding of its included dialog_bottom row, with
 * inflate and bind methods that create the concrete binding for dialog_goto_page. The constructor
 * only keeps the references its subclass hands over. The dialog has no variables, so the caller
 * decides what pageRange shows and reads what is typed into pageNumber.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for dialog_goto_page: the valid range, the typed page number and the included
 * dialog_bottom buttons.
 */
public abstract class DialogGotoPageBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final EditText pageNumber;

  @NonNull
  public final TextView pageRange;

  protected DialogGotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, EditText pageNumber, TextView pageRange) {
    // The subclass passes 1 here, for the observed bottom binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.pageNumber = pageNumber;
    this.pageRange = pageRange;
  }

  @NonNull
  public static DialogGotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params but the views are not added to
    // it.
    return ViewDataBinding.<DialogGotoPageBinding>inflateInternal(inflater, R.layout.dialog_goto_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<DialogGotoPageBinding>inflateInternal(inflater, R.layout.dialog_goto_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGotoPageBinding bind(@NonNull View view) {
    // The layout id chooses the binding class that the default lookup builds.
    return (DialogGotoPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_goto_page);
  }
}
