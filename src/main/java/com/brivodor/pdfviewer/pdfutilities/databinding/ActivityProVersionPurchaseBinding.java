/*
 * Exposes seven views of the activity_pro_version_purchase layout as typed, non-null fields: a
 * close ImageView, a CardView, three LinearLayouts and two TextViews. The layout root is not among
 * them; it is held privately by the subclass. The static inflate overloads build the tree from
 * R.layout.activity_pro_version_purchase, and bind wraps a tree that already exists. Shorter
 * overloads add the default binding component and delegate, and the protected constructor stores
 * whatever views the concrete subclass finds.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * The class holds view references only; it declares no bindable variable.
 */
public abstract class ActivityProVersionPurchaseBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids as written, including the capital in ImgClose and the
   * spelling llPriemum, so renaming an id in the layout renames the field for all callers.
   */
  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final CardView cardBuyPlan;

  /**
   * Despite its name, cardPrice is a LinearLayout, while cardBuyPlan is a CardView.
   */
  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final LinearLayout llPriemum;

  @NonNull
  public final LinearLayout llTop;

  /**
   * txtPrice and txtProDesc are plain TextViews; the binding writes no text to them, so callers
   * must fill them in.
   */
  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProDesc;

  /**
   * The argument order must match the subclass call; the three LinearLayouts and two TextViews are
   * adjacent and share types, so a swap would compile but bind the wrong view.
   */
  protected ActivityProVersionPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgClose, CardView cardBuyPlan, LinearLayout cardPrice,
      LinearLayout llPriemum, LinearLayout llTop, TextView txtPrice, TextView txtProDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.llPriemum = llPriemum;
    this.llTop = llTop;
    this.txtPrice = txtPrice;
    this.txtProDesc = txtProDesc;
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must place.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, null, false, component);
  }

  public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pro_version_purchase.
    return (ActivityProVersionPurchaseBinding)bind(component, view, R.layout.activity_pro_version_purchase);
  }
}
