/*
 * Declares the typed view holder for the dialog_all_pdf layout: nine final view references, one
 * per id-bearing view, with no bindable variables. The constructor only stores the views a
 * subclass passes in. The static inflate and bind methods are the entry points, and each reaches a
 * ViewDataBinding call with R.layout.dialog_all_pdf that returns a binding with these fields
 * filled, using DataBindingUtil's default component unless one is given.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogAllPdfBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout editmeta;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout pdftoolsView;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout sharepicture;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0 because nothing in this layout is observed.
   */
  protected DialogAllPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, LinearLayout delete, LinearLayout editmeta, LinearLayout password,
      LinearLayout pdftoolsView, LinearLayout rename, LinearLayout share, LinearLayout sharepicture,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.delete = delete;
    this.editmeta = editmeta;
    this.password = password;
    this.pdftoolsView = pdftoolsView;
    this.rename = rename;
    this.share = share;
    this.sharepicture = sharepicture;
    this.title = title;
  }

  @NonNull
  public static DialogAllPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllPdfBinding>inflateInternal(inflater, R.layout.dialog_all_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view tree is detached and takes no layout parameters from
    // a container.
    return ViewDataBinding.<DialogAllPdfBinding>inflateInternal(inflater, R.layout.dialog_all_pdf, null, false, component);
  }

  public static DialogAllPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast narrows its
    // ViewDataBinding result.
    return (DialogAllPdfBinding)bind(component, view, R.layout.dialog_all_pdf);
  }
}
