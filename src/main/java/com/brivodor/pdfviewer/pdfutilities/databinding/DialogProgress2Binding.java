/*
 * Declares typed, non-null references to the four named views of the dialog_progress_2 layout: a
 * Lottie animation, a close image and two text labels. Static inflate and bind factories hand
 * R.layout.dialog_progress_2 to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class DialogProgress2Binding extends ViewDataBinding {
  /**
   * Holds the LottieAnimationView from the Lottie library; the field name starts with a capital
   * letter.
   */
  @NonNull
  public final LottieAnimationView ImageAnim;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView passtext;

  @NonNull
  public final TextView title;

  /**
   * The four views arrive in this order, so the two TextView arguments, passtext and title, can be
   * swapped without a compile error.
   */
  protected DialogProgress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ImageAnim, ImageView close, TextView passtext, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageAnim = ImageAnim;
    this.close = close;
    this.passtext = passtext;
    this.title = title;
  }

  @NonNull
  public static DialogProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged, so the root may be attached to the
    // parent immediately.
    return ViewDataBinding.<DialogProgress2Binding>inflateInternal(inflater, R.layout.dialog_progress_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params
    // applied.
    return ViewDataBinding.<DialogProgress2Binding>inflateInternal(inflater, R.layout.dialog_progress_2, null, false, component);
  }

  @NonNull
  public static DialogProgress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogProgress2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_progress_2; the result is cast to this
    // type.
    return (DialogProgress2Binding)bind(component, view, R.layout.dialog_progress_2);
  }
}
