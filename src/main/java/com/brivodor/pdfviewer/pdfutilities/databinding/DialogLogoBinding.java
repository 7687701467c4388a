/*
 * Holds typed references to the two named views of the dialog_logo layout, a CardView and an
 * ImageView. It offers three ways to get an instance: inflate the layout into an optional parent,
 * inflate it alone, or attach to a view that was already inflated from it.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * The round icon at the top of the dialogs: callers colour cardlogo and set the img drawable.
 */
public abstract class DialogLogoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardlogo;

  @NonNull
  public final ImageView img;

  protected DialogLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardlogo, ImageView img) {
    // _localFieldCount is passed straight through; DialogLogoBindingImpl supplies 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardlogo = cardlogo;
    this.img = img;
  }

  @NonNull
  public static DialogLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLogoBinding>inflateInternal(inflater, R.layout.dialog_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<DialogLogoBinding>inflateInternal(inflater, R.layout.dialog_logo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_logo; the cast assumes the binding found or made for
    // that layout id has this type.
    return (DialogLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_logo);
  }
}
