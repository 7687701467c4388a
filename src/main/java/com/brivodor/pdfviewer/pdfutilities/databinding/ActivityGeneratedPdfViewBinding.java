/*
 * Gives typed access to the views of activity_generated_pdf_view: a RecyclerView, three banner
 * frames and the included toolbar binding. It also provides static factories that inflate that
 * layout or bind to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_generated_pdf_view.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class ActivityGeneratedPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView generatedview;

  /**
   * Holds the included toolbar's binding rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolBarGenerated;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; the views are
   * stored once.
   */
  protected ActivityGeneratedPdfViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView generatedview, ToolbarBinding toolBarGenerated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.generatedview = generatedview;
    this.toolBarGenerated = toolBarGenerated;
  }

  @NonNull
  public static ActivityGeneratedPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratedPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go through unchanged, so the caller decides whether the root is
    // attached.
    return ViewDataBinding.<ActivityGeneratedPdfViewBinding>inflateInternal(inflater, R.layout.activity_generated_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneratedPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratedPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityGeneratedPdfViewBinding>inflateInternal(inflater, R.layout.activity_generated_pdf_view, null, false, component);
  }

  public static ActivityGeneratedPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneratedPdfViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_generated_pdf_view.
    return (ActivityGeneratedPdfViewBinding)bind(component, view, R.layout.activity_generated_pdf_view);
  }
}
