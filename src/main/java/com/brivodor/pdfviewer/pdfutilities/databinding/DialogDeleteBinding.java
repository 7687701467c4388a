/*
 * Exposes the delete confirmation dialog's views as public fields and provides the inflate and
 * bind entry points that create the concrete binding for dialog_delete. The constructor only
 * stores what its subclass passes in. The two included layouts arrive as their own binding
 * objects, so their buttons and logo are reached through bottom and logo.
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

/**
 * Binding for dialog_delete, the confirm dialog for deleting (msg) or removing from a list
 * (msgRemove). logo and bottom are the bindings of the included dialog_logo and dialog_bottom.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final TextView dtitle;

  @NonNull
  public final DialogLogoBinding logo;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msgRemove;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the subclass passes
   * 2, one for each included binding.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, TextView dtitle, DialogLogoBinding logo, TextView msg,
      TextView msgRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.dtitle = dtitle;
    this.logo = logo;
    this.msg = msg;
    this.msgRemove = msgRemove;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; either way, root supplies
    // the layout params.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root is returned detached, ready to be set as a dialog's
    // content.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    // The layout id picks which binding class the default lookup creates for the view.
    return (DialogDeleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_delete);
  }
}
