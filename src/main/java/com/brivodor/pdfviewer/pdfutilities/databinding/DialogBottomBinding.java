/*
 * Declares the typed view holder for the dialog_bottom layout: two MaterialCardView references and
 * one TextView, with no bindable variables. The constructor only stores the views a subclass
 * supplies. The static inflate and bind methods are the entry points, each reaching a
 * ViewDataBinding call with R.layout.dialog_bottom that returns the binding the library creates
 * for that layout, using DataBindingUtil's default component when none is given.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final TextView save;

  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCancel, MaterialCardView cardSave, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.save = save;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  public static DialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, and the cast narrows the
    // result to this type.
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
