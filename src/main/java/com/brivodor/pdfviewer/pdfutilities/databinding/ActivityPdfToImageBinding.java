/*
 * Exposes the conversion screen's typed views, the included toolbar binding and a bindable
 * PdftoImageModel. The constructor stores the views handed over by the implementation, and
 * getModel returns whatever setModel last stored. The static inflate and bind methods resolve
 * activity_pdf_to_image with the default component.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdftoImageModel;

/**
 * Binding for activity_pdf_to_image: the conversion progress and its cancel button, under the
 * included toolbar.
 */
public abstract class ActivityPdfToImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView progressinfo;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected PdftoImageModel mModel;

  /**
   * Views are matched by position, and the two TextViews, progress and progressinfo, must not be
   * swapped.
   */
  protected ActivityPdfToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, TextView progress, ProgressBar progressbar, TextView progressinfo,
      ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.progress = progress;
    this.progressbar = progressbar;
    this.progressinfo = progressinfo;
    this.toolbarSplit = toolbarSplit;
  }

  /**
   * The implementation only stores the value.
   */
  public abstract void setModel(@Nullable PdftoImageModel model);

  @Nullable
  public PdftoImageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityPdfToImageBinding>inflateInternal(inflater, R.layout.activity_pdf_to_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPdfToImageBinding>inflateInternal(inflater, R.layout.activity_pdf_to_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfToImageBinding bind(@NonNull View view) {
    // The cast assumes view is the root of activity_pdf_to_image.
    return (ActivityPdfToImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_to_image);
  }
}
