/*
 * Exposes the lock/unlock PDF screen's views as public final fields, together with a bindable
 * PdfFileModel, and provides static inflate and bind factories for layout
 * activity_lock__un_lock_pdf. Every factory ends in ViewDataBinding.inflateInternal or bind, and
 * DataBindingUtil's default component is used when no component is passed. The subclass for this
 * layout locates the views, passes them to the constructor, and implements setModel. Each field is
 * assigned once and never changes afterwards.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLockUnLockPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout confpasslayout;

  @NonNull
  public final TextView confpasstitle;

  @NonNull
  public final TextInputEditText conpass;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView llPath;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordlayout;

  /**
   * This is the binding of the included toolbar layout, not a view. Its own root sits inside this
   * layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLock;

  @NonNull
  public final TextView txtPath;

  /**
   * Written only by the subclass's setModel and returned unchanged by getModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected PdfFileModel mModel;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount sizes the table of
   * objects the subclass observes.
   */
  protected ActivityLockUnLockPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, LinearLayout confpasslayout,
      TextView confpasstitle, TextInputEditText conpass, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView icon, CardView llPath, TextInputEditText password,
      TextInputLayout passwordlayout, ToolbarBinding toolbarLock, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.confpasslayout = confpasslayout;
    this.confpasstitle = confpasstitle;
    this.conpass = conpass;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.icon = icon;
    this.llPath = llPath;
    this.password = password;
    this.passwordlayout = passwordlayout;
    this.toolbarLock = toolbarLock;
    this.txtPath = txtPath;
  }

  /**
   * setVariable routes BR.model here.
   */
  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The returned object is the binding that the library creates for this
    // layout id.
    return ViewDataBinding.<ActivityLockUnLockPdfBinding>inflateInternal(inflater, R.layout.activity_lock__un_lock_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUnLockPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityLockUnLockPdfBinding>inflateInternal(inflater, R.layout.activity_lock__un_lock_pdf, null, false, component);
  }

  @NonNull
  public static ActivityLockUnLockPdfBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_lock__un_lock_pdf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUnLockPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding type for the layout id.
    return (ActivityLockUnLockPdfBinding)bind(component, view, R.layout.activity_lock__un_lock_pdf);
  }
}
