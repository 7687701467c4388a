/*
 * Gives typed access to the seven named parts of the dialog_password layout: the included logo and
 * bottom bindings, a TextInputEditText, an EditText and three LinearLayouts. Instances come from
 * the static factories, which inflate the layout or attach to an existing view of it, each with
 * the default binding component. The protected constructor only stores the values a subclass
 * extracted.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for dialog_password. Callers show either passwordlayout or renamelayout; logo and bottom
 * are the bindings of the included dialog_logo and dialog_bottom.
 */
public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final DialogLogoBinding logo;

  /**
   * The Material text field for the password, unlike rename, which is a plain EditText.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LinearLayout passwordlayout;

  @NonNull
  public final EditText rename;

  @NonNull
  public final LinearLayout renamelayout;

  protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, LinearLayout layout, DialogLogoBinding logo,
      TextInputEditText password, LinearLayout passwordlayout, EditText rename,
      LinearLayout renamelayout) {
    // _localFieldCount comes from the subclass and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.layout = layout;
    this.logo = logo;
    this.password = password;
    this.passwordlayout = passwordlayout;
    this.rename = rename;
    this.renamelayout = renamelayout;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root at once; the binding returned
    // is the same either way.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the returned root view is in no hierarchy until the caller
    // adds it.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_password; the cast assumes the binding found for that
    // layout id has this type.
    return (DialogPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_password);
  }
}
