/*
 * Declares the views of the share-picture layout and the static ways to get a binding for it.
 * inflate creates the views from R.layout.activity_share_picture, and bind wraps a view already
 * built from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating, and a concrete subclass supplies the
 * views through the protected constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySharePictureBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView shareview;

  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * _localFieldCount is the number of observed local fields. The shown subclass passes 1, for the
   * included toolbar binding.
   */
  protected ActivitySharePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, RecyclerView shareview, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.shareview = shareview;
    this.toolbarSplit = toolbarSplit;
  }

  @NonNull
  public static ActivitySharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, so the caller decides whether the inflated root
    // joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePictureBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_share_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivitySharePictureBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_share_picture, null, false, component);
  }

  public static ActivitySharePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly, and the result is cast to this abstract type.
    return (ActivitySharePictureBinding)bind(component, view, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_share_picture);
  }
}
