/*
 * Exposes the file info dialog's views and holds the PdfFileModel it shows, with inflate and bind
 * entry points that produce the concrete binding for dialog_file_info. The model field is
 * protected and marked Bindable. The subclass's setModel stores it, flags a rebind and notifies
 * BR.model, and getModel returns whatever was last set, or null before any call.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

/**
 * Binding for the file info sheet. name, size and date are bound from the model; callers set
 * path themselves.
 */
public abstract class DialogFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  /**
   * Set through setModel in the concrete class, which also schedules the text update. Writing the
   * field directly changes nothing on screen until some other change triggers a pass.
   */
  @Bindable
  protected PdfFileModel mModel;

  protected DialogFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, TextView date, TextView name, TextView path, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.date = date;
    this.name = name;
    this.path = path;
    this.size = size;
  }

  /**
   * Abstract so the concrete class can pair storing the model with a dirty flag and a rebind
   * request.
   */
  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The model starts out null, so the first pass sets name, size and date to null text until
    // setModel is called.
    return ViewDataBinding.<DialogFileInfoBinding>inflateInternal(inflater, R.layout.dialog_file_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFileInfoBinding>inflateInternal(inflater, R.layout.dialog_file_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileInfoBinding bind(@NonNull View view) {
    // Binds to an existing view; the layout id picks the binding class from the default lookup.
    return (DialogFileInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_file_info);
  }
}
