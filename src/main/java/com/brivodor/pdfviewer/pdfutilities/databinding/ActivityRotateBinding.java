/*
 * Exposes the views of the activity_rotate layout as typed, non-null fields, together with a
 * bindable PdfFileModel variable. The views include radio groups and buttons, a page-number
 * EditText, several cards and FrameLayouts, TextViews and the included toolbar binding. The static
 * inflate overloads build the tree from R.layout.activity_rotate, and bind wraps a tree that
 * already exists; shorter overloads add the default binding component and delegate. The protected
 * constructor stores the views a concrete subclass finds. setModel is abstract, so storing the
 * model and any rebinding it triggers happen in that subclass, while getModel reads the stored
 * field.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Unlike the other screen bindings, this one declares a layout variable, model, in addition to its
 * view references.
 */
public abstract class ActivityRotateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardpage;

  /**
   * The four degree buttons are declared in the order 0, 180, 270, 90, not by ascending angle, so
   * select them by field rather than by position.
   */
  @NonNull
  public final RadioButton degree0;

  @NonNull
  public final RadioButton degree180;

  @NonNull
  public final RadioButton degree270;

  @NonNull
  public final RadioButton degree90;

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

  /**
   * This is a free-text field; any page number read from it needs parsing and range checking by
   * the caller, because the binding does neither.
   */
  @NonNull
  public final EditText pageNoEdittext;

  @NonNull
  public final TextView pageNoTv;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  /**
   * radioGroup and rotatonRadioGroup are two separate groups, so a checked-change listener on one
   * does not see changes in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView rotationtv;

  /**
   * The name is spelled as in the layout id and must be used as written.
   */
  @NonNull
  public final RadioGroup rotatonRadioGroup;

  @NonNull
  public final TextView splittypeTv;

  /**
   * This is the same included toolbar binding type used by activity_pdf_tools, so its own views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final TextView txtPath;

  /**
   * This field backs the model variable; it is protected so that the subclass's setModel can store
   * into it.
   */
  @Bindable
  protected PdfFileModel mModel;

  /**
   * The argument order must match the subclass call exactly; many neighbouring parameters share a
   * type, such as CardViews, RadioButtons, RelativeLayouts and TextViews, so a swap would compile
   * but bind the wrong view.
   */
  protected ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView card, CardView cardView, CardView cardpage,
      RadioButton degree0, RadioButton degree180, RadioButton degree270, RadioButton degree90,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, TextView hintTv, ImageView icon,
      CardView llPath, EditText pageNoEdittext, TextView pageNoTv, RelativeLayout r1,
      RelativeLayout r2, RelativeLayout r3, RadioGroup radioGroup, RadioButton rb1,
      RadioButton rb2, TextView rotationtv, RadioGroup rotatonRadioGroup, TextView splittypeTv,
      ToolbarBinding toolbarSplit, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.card = card;
    this.cardView = cardView;
    this.cardpage = cardpage;
    this.degree0 = degree0;
    this.degree180 = degree180;
    this.degree270 = degree270;
    this.degree90 = degree90;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.hintTv = hintTv;
    this.icon = icon;
    this.llPath = llPath;
    this.pageNoEdittext = pageNoEdittext;
    this.pageNoTv = pageNoTv;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rotationtv = rotationtv;
    this.rotatonRadioGroup = rotatonRadioGroup;
    this.splittypeTv = splittypeTv;
    this.toolbarSplit = toolbarSplit;
    this.txtPath = txtPath;
  }

  /**
   * The method accepts null, which the getter can then return.
   */
  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    // The getter returns the stored reference without computing anything, so it reflects only what
    // was last written to mModel.
    return mModel;
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRotateBinding>inflateInternal(inflater, R.layout.activity_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityRotateBinding>inflateInternal(inflater, R.layout.activity_rotate, null, false, component);
  }

  public static ActivityRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rotate; the layout id tells the base
    // bind which binding to create.
    return (ActivityRotateBinding)bind(component, view, R.layout.activity_rotate);
  }
}
