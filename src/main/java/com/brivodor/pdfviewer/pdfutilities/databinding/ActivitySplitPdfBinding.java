/*
 * Abstract base for the split-PDF screen's binding. It holds final references to the layout's
 * views, the included toolbar binding and a bindable PdfFileModel, and offers inflate and bind
 * helpers keyed to R.layout.activity_split_pdf. A concrete subclass maps the views, hands them to
 * the protected constructor in its parameter order, and implements setModel. getModel only returns
 * whatever the subclass last stored in mModel.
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

import com.brivodor.pdfviewer.pdfutilities.model.PdfFileModel;

public abstract class ActivitySplitPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardView;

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
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView splittypeTv;

  /**
   * Protected so the subclass's setModel can assign it. It stays null until setModel or
   * setVariable with BR.model is called.
   */
  @Bindable
  protected PdfFileModel mModel;

  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final TextView txtPath;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a subclass must pass
   * its slots in this order. Swapping two of the same type would still compile but would bind the
   * wrong view.
   */
  protected ActivitySplitPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView card, CardView cardView, CardView cardpage,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, TextView hintTv, ImageView icon,
      CardView llPath, EditText pageNoEdittext, TextView pageNoTv, RelativeLayout r1,
      RelativeLayout r2, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2,
      TextView splittypeTv, ToolbarBinding toolbarSplit, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.card = card;
    this.cardView = cardView;
    this.cardpage = cardpage;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.hintTv = hintTv;
    this.icon = icon;
    this.llPath = llPath;
    this.pageNoEdittext = pageNoEdittext;
    this.pageNoTv = pageNoTv;
    this.r1 = r1;
    this.r2 = r2;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.splittypeTv = splittypeTv;
    this.toolbarSplit = toolbarSplit;
    this.txtPath = txtPath;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also marks the binding
   * dirty.
   */
  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    // May return null: nothing here assigns mModel, and the subclass sets it only when asked.
    return mModel;
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument form with
    // the same root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitPdfBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_split_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivitySplitPdfBinding>inflateInternal(inflater, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_split_pdf, null, false, component);
  }

  public static ActivitySplitPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplitPdfBinding)bind(component, view, com.brivodor.pdfviewer.pdfutilities.R.layout.activity_split_pdf);
  }
}
