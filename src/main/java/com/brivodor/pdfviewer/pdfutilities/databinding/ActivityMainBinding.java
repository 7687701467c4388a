/*
 * Holds typed references to the main screen's views and provides static inflate and bind factories
 * for layout activity_main. The views are a FullDrawerLayout root, a BottomNavigationView, a
 * ProgressBar, an ImageView, a TextView, a plain View and several LinearLayout and FrameLayout
 * containers. The screen also has the binding of an included toolbar_main layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind, and DataBindingUtil's default component is used
 * when none is given. No bindable variable is declared, so callers work only through these fields.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.utility.FullDrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Ivmerge;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final BottomNavigationView bottomBar;

  /**
   * Typed only as View, so behaviour specific to a subclass needs a cast.
   */
  @NonNull
  public final View drawer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llBottomMulti;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final FrameLayout llFrm;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llShare;

  /**
   * This is the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final FullDrawerLayout mDrawerLayout;

  @NonNull
  public final TextView merge;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * This is the binding of the included toolbar_main layout, not a view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount sizes its table of
   * observed objects.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Ivmerge, FrameLayout bannerView, BottomNavigationView bottomBar, View drawer,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout llBot,
      LinearLayout llBottomMulti, LinearLayout llDelete, FrameLayout llFrm, LinearLayout llMerge,
      LinearLayout llShare, FullDrawerLayout mDrawerLayout, TextView merge, ProgressBar progressbar,
      ToolbarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ivmerge = Ivmerge;
    this.bannerView = bannerView;
    this.bottomBar = bottomBar;
    this.drawer = drawer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llBot = llBot;
    this.llBottomMulti = llBottomMulti;
    this.llDelete = llDelete;
    this.llFrm = llFrm;
    this.llMerge = llMerge;
    this.llShare = llShare;
    this.mDrawerLayout = mDrawerLayout;
    this.merge = merge;
    this.progressbar = progressbar;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The returned object is the binding the library creates for
    // activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
