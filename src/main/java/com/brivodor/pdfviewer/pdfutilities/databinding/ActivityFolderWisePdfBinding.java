/*
 * Exposes the views of the activity_folder_wise_pdf layout as final fields, plus one bindable
 * CreationModel variable, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_folder_wise_pdf, so every path
 * ends in the base class. A subclass supplies the constructor's view arguments and the setModel
 * body; getModel only reads back what that setter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.CreationModel;

public abstract class ActivityFolderWisePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout centerlayout;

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

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView pdfview;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * Protected so the subclass's setModel can assign it directly; getModel returns null until a
   * model has been set.
   */
  @Bindable
  protected CreationModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; every view
   * argument is stored once and the fields are never reassigned.
   */
  protected ActivityFolderWisePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout centerlayout, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout llBottomMulti, LinearLayout llDelete,
      LinearLayout llShare, ImageView noDataIcon, TextView noDataText, RecyclerView pdfview,
      ProgressBar progressbar, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.centerlayout = centerlayout;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llBottomMulti = llBottomMulti;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
    this.pdfview = pdfview;
    this.progressbar = progressbar;
    this.toolbarSplit = toolbarSplit;
  }

  /**
   * Left abstract so the subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable CreationModel model);

  @Nullable
  public CreationModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFolderWisePdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderWisePdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on unchanged, so whether the new root is added to the
    // parent is up to the caller.
    return ViewDataBinding.<ActivityFolderWisePdfBinding>inflateInternal(inflater, R.layout.activity_folder_wise_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderWisePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderWisePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent and
    // the caller must add it.
    return ViewDataBinding.<ActivityFolderWisePdfBinding>inflateInternal(inflater, R.layout.activity_folder_wise_pdf, null, false, component);
  }

  public static ActivityFolderWisePdfBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderWisePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_folder_wise_pdf; the layout id is what
    // the base bind is given to match against.
    return (ActivityFolderWisePdfBinding)bind(component, view, R.layout.activity_folder_wise_pdf);
  }
}
