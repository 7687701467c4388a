/*
 * Holds references to the views of the activity_folder_images layout, with the included toolbar
 * exposed as its own ToolbarBinding. It offers static factories that inflate the layout or bind to
 * an existing root view of it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Each field is final and set once by the constructor; the class has no data variables.
 */
public abstract class ActivityFolderImagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final RecyclerView dirlist;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llBottomMulti;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The include is held as a binding rather than a plain view, so the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final LinearLayout tv1;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the views and the
   * toolbar binding arrive already found.
   */
  protected ActivityFolderImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout centerlayout, RecyclerView dirlist,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout llBottomMulti,
      LinearLayout llDelete, LinearLayout llShare, ToolbarBinding toolbarSplit, LinearLayout tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.centerlayout = centerlayout;
    this.dirlist = dirlist;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llBottomMulti = llBottomMulti;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.toolbarSplit = toolbarSplit;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderImagesBinding>inflateInternal(inflater, R.layout.activity_folder_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderImagesBinding>inflateInternal(inflater, R.layout.activity_folder_images, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_folder_images layout, since the binding is
   * looked up by that layout id.
   */
  public static ActivityFolderImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for this layout id is an
    // ActivityFolderImagesBinding.
    return (ActivityFolderImagesBinding)bind(component, view, R.layout.activity_folder_images);
  }
}
