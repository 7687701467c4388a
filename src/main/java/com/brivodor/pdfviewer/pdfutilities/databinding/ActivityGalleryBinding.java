/*
 * Holds direct references to the views of the activity_gallery layout: two RecyclerViews, a
 * progress bar, a folder-name text, the banner frames and the included toolbar binding. It also
 * offers static factories that inflate that layout or bind to an existing view. The overloads
 * without a component supply DataBindingUtil's default component and defer to the deprecated
 * forms, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_gallery. No
 * variable setter is declared, so callers only read the fields.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * In the concrete binding this is slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Holds the binding of an included toolbar layout, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView videoListAlbums;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; each view is stored
   * once.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, TextView folderName, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ProgressBar progressBar, RelativeLayout rlContainer,
      ToolbarBinding toolbarSplit, RecyclerView videoList, RecyclerView videoListAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.folderName = folderName;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.toolbarSplit = toolbarSplit;
    this.videoList = videoList;
    this.videoListAlbums = videoListAlbums;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so there is a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go through unchanged, so the caller controls whether the root is
    // attached.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_gallery.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
