/*
 * Data-binding class for the activity_delete_page layout: each view with an id becomes a final
 * field, plus a nullable PdfFileModel variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default one. A concrete subclass fills the fields through the protected
 * constructor and implements setModel.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

public abstract class ActivityDeletePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardpage;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView llPath;

  @NonNull
  public final EditText pageNoEdittext;

  @NonNull
  public final TextView pageNoTv;

  @NonNull
  public final RelativeLayout r2;

  /**
   * A binding for an included layout rather than a plain view, so its pending bindings run
   * together with the parent's.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final TextView txtPath;

  /**
   * Holds whatever setModel stored; getModel returns it unchanged, and it is null until set.
   */
  @Bindable
  protected PdfFileModel mModel;

  /**
   * The subclass passes 1 as _localFieldCount for the one observed child, the toolbar binding,
   * then supplies the views in the order of these parameters.
   */
  protected ActivityDeletePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView card, CardView cardpage, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, TextView hintTv, ImageView icon, CardView llPath,
      EditText pageNoEdittext, TextView pageNoTv, RelativeLayout r2, ToolbarBinding toolbarSplit,
      TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.card = card;
    this.cardpage = cardpage;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.hintTv = hintTv;
    this.icon = icon;
    this.llPath = llPath;
    this.pageNoEdittext = pageNoEdittext;
    this.pageNoTv = pageNoTv;
    this.r2 = r2;
    this.toolbarSplit = toolbarSplit;
    this.txtPath = txtPath;
  }

  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    return mModel;
  }

  /**
   * The layout is added to root only when attachToRoot is true; the binding is returned either
   * way.
   */
  @NonNull
  public static ActivityDeletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityDeletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletePageBinding>inflateInternal(inflater, R.layout.activity_delete_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityDeletePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityDeletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletePageBinding>inflateInternal(inflater, R.layout.activity_delete_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_delete_page layout, since that layout id is
   * used for the lookup.
   */
  @NonNull
  public static ActivityDeletePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully
   */
  @Deprecated
  @NonNull
  public static ActivityDeletePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (ActivityDeletePageBinding)bind(component, view, R.layout.activity_delete_page);
  }
}
