/*
 * Declares the typed view holder for the watermark screen layout: one final reference per
 * id-bearing view, the binding of the included toolbar, and a bindable PdfFileModel. The
 * constructor only stores what a subclass passes in. The static inflate and bind methods are the
 * entry points, each ending in a ViewDataBinding call with R.layout.activity_watermark_pdf that
 * returns a binding with these fields filled. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public abstract class ActivityWatermarkPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioGroup contentOverlayGroup;

  @NonNull
  public final TextView contenttextTv;

  @NonNull
  public final RadioButton degree0;

  @NonNull
  public final RadioButton degree180;

  @NonNull
  public final RadioButton degree270;

  @NonNull
  public final RadioButton degree90;

  @NonNull
  public final Spinner fontcolorSpinner;

  @NonNull
  public final Spinner fontfamilySpinner;

  @NonNull
  public final Spinner fontsizeSpinner;

  @NonNull
  public final Spinner fontstyleSpinner;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final RadioButton overcontent;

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

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView rotationtv;

  @NonNull
  public final RadioGroup rotatonRadioGroup;

  @NonNull
  public final TextView splittypeTv;

  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass makes itself its
   * container, so invalidation and the lifecycle owner reach it through this binding.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final RadioButton undercontent;

  /**
   * Written by setModel in the subclass and read by getModel; null until a model is set.
   */
  @Bindable
  protected PdfFileModel mModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks; the
   * watermark subclass passes 1. Each view argument is stored as-is into its matching final field.
   */
  protected ActivityWatermarkPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView card, CardView cardView, RadioGroup contentOverlayGroup,
      TextView contenttextTv, RadioButton degree0, RadioButton degree180, RadioButton degree270,
      RadioButton degree90, Spinner fontcolorSpinner, Spinner fontfamilySpinner,
      Spinner fontsizeSpinner, Spinner fontstyleSpinner, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, TextView hintTv, TextInputEditText name, RadioButton overcontent,
      EditText pageNoEdittext, TextView pageNoTv, RelativeLayout r1, RelativeLayout r2,
      RelativeLayout r3, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2,
      TextView rotationtv, RadioGroup rotatonRadioGroup, TextView splittypeTv,
      ToolbarBinding toolbarSplit, TextView txtPath, RadioButton undercontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.card = card;
    this.cardView = cardView;
    this.contentOverlayGroup = contentOverlayGroup;
    this.contenttextTv = contenttextTv;
    this.degree0 = degree0;
    this.degree180 = degree180;
    this.degree270 = degree270;
    this.degree90 = degree90;
    this.fontcolorSpinner = fontcolorSpinner;
    this.fontfamilySpinner = fontfamilySpinner;
    this.fontsizeSpinner = fontsizeSpinner;
    this.fontstyleSpinner = fontstyleSpinner;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.hintTv = hintTv;
    this.name = name;
    this.overcontent = overcontent;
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
    this.undercontent = undercontent;
  }

  /**
   * Implemented by the concrete binding; the shown implementation only stores the reference,
   * without marking anything dirty.
   */
  public abstract void setModel(@Nullable PdfFileModel model);

  @Nullable
  public PdfFileModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWatermarkPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree, the same as the parent-less overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatermarkPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityWatermarkPdfBinding>inflateInternal(inflater, R.layout.activity_watermark_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatermarkPdfBinding>inflateInternal(inflater, R.layout.activity_watermark_pdf, null, false, component);
  }

  /**
   * Wraps an already inflated activity_watermark_pdf view tree in a binding, using the default
   * component.
   */
  public static ActivityWatermarkPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatermarkPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityWatermarkPdfBinding)bind(component, view, R.layout.activity_watermark_pdf);
  }
}
