/*
 * Declares typed, non-null references to the views of the dialog_pdf_to_image layout, plus the
 * bindings of its logo and bottom includes. Static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_pdf_to_image. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogPdfToImageBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final TextView contenttextTv;

  /**
   * The four degree buttons share one type, so only the slot wiring in the subclass tells them
   * apart.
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
  public final RadioButton jpg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final DialogLogoBinding logo;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioGroup outputformate;

  @NonNull
  public final RadioButton png;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final TextView rotationtv;

  @NonNull
  public final RadioGroup rotatonRadioGroup;

  /**
   * Subclasses must pass views in this exact parameter order. Swapping two arguments of the same
   * type, such as two degree buttons, still compiles but binds the wrong views. _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected DialogPdfToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, TextView contenttextTv, RadioButton degree0,
      RadioButton degree180, RadioButton degree270, RadioButton degree90, RadioButton jpg,
      LinearLayout layout, DialogLogoBinding logo, EditText name, RadioGroup outputformate,
      RadioButton png, RelativeLayout r3, TextView rotationtv, RadioGroup rotatonRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.contenttextTv = contenttextTv;
    this.degree0 = degree0;
    this.degree180 = degree180;
    this.degree270 = degree270;
    this.degree90 = degree90;
    this.jpg = jpg;
    this.layout = layout;
    this.logo = logo;
    this.name = name;
    this.outputformate = outputformate;
    this.png = png;
    this.r3 = r3;
    this.rotationtv = rotationtv;
    this.rotatonRadioGroup = rotatonRadioGroup;
  }

  @NonNull
  public static DialogPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which inflates the
    // layout and returns its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, so the root may be attached to the
    // given parent right away.
    return ViewDataBinding.<DialogPdfToImageBinding>inflateInternal(inflater, R.layout.dialog_pdf_to_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and
    // LayoutInflater applies no parent layout params to it.
    return ViewDataBinding.<DialogPdfToImageBinding>inflateInternal(inflater, R.layout.dialog_pdf_to_image, null, false, component);
  }

  @NonNull
  public static DialogPdfToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pdf_to_image. The result is cast to this
    // type.
    return (DialogPdfToImageBinding)bind(component, view, R.layout.dialog_pdf_to_image);
  }
}
