/*
 * Gives typed access to the views of activity_image_topdf: four FloatingActionButtons, a CardView,
 * a RecyclerView, the banner frames and the included toolbar binding. It also provides static
 * factories that inflate that layout or bind to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_image_topdf, so every path ends
 * in the base class. No variable setter is declared, so callers only read the fields.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityImageTopdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FloatingActionButton camera;

  @NonNull
  public final CardView cardSubFab;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final FloatingActionButton document;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final FloatingActionButton gallary;

  @NonNull
  public final RecyclerView imagesSample1;

  /**
   * Holds the included toolbar's binding rather than a View; its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; each view argument
   * is stored once and never reassigned.
   */
  protected ActivityImageTopdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FloatingActionButton camera, CardView cardSubFab,
      LinearLayout centerlayout, FloatingActionButton document, FloatingActionButton fabMenu,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, FloatingActionButton gallary,
      RecyclerView imagesSample1, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.camera = camera;
    this.cardSubFab = cardSubFab;
    this.centerlayout = centerlayout;
    this.document = document;
    this.fabMenu = fabMenu;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.gallary = gallary;
    this.imagesSample1 = imagesSample1;
    this.toolbarSplit = toolbarSplit;
  }

  @NonNull
  public static ActivityImageTopdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTopdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on unchanged, so the caller controls attachment.
    return ViewDataBinding.<ActivityImageTopdfBinding>inflateInternal(inflater, R.layout.activity_image_topdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTopdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTopdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached until the caller adds it.
    return ViewDataBinding.<ActivityImageTopdfBinding>inflateInternal(inflater, R.layout.activity_image_topdf, null, false, component);
  }

  public static ActivityImageTopdfBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageTopdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_topdf; the layout id is what the
    // base bind is given.
    return (ActivityImageTopdfBinding)bind(component, view, R.layout.activity_image_topdf);
  }
}
