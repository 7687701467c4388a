/*
 * Holds references to the views of the activity_file_manager layout and offers static factories
 * that either inflate that layout or bind to an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Each field is final and set once by the constructor from a view already found in the layout; the
 * class has no data variables.
 */
public abstract class ActivityFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout backlayout;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final CardView imgNext;

  @NonNull
  public final TextView path;

  @NonNull
  public final RecyclerView pdfview;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the views arrive
   * already found, in the order of their parameters.
   */
  protected ActivityFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, LinearLayout backlayout, FrameLayout bannerView,
      LinearLayout centerlayout, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      CardView imgNext, TextView path, RecyclerView pdfview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backlayout = backlayout;
    this.bannerView = bannerView;
    this.centerlayout = centerlayout;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNext = imgNext;
    this.path = path;
    this.pdfview = pdfview;
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileManagerBinding>inflateInternal(inflater, R.layout.activity_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileManagerBinding>inflateInternal(inflater, R.layout.activity_file_manager, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_file_manager layout, since the binding is
   * looked up by that layout id.
   */
  public static ActivityFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for this layout id is an
    // ActivityFileManagerBinding.
    return (ActivityFileManagerBinding)bind(component, view, R.layout.activity_file_manager);
  }
}
