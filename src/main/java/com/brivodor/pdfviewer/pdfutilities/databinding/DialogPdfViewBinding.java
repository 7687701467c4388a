/*
 * Declares typed, non-null references to the views of the dialog_pdf_view layout: text labels, two
 * images, a CardView and many LinearLayout rows. It has no included bindings. Static inflate and
 * bind factories hand R.layout.dialog_pdf_view to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass assigns
 * every field once through the protected constructor.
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

public abstract class DialogPdfViewBinding extends ViewDataBinding {
  /**
   * A TextView, while the matching cardBookMark field is the LinearLayout around it in the same
   * layout.
   */
  @NonNull
  public final TextView bookmark;

  @NonNull
  public final LinearLayout cardAutoScroll;

  @NonNull
  public final LinearLayout cardBookMark;

  @NonNull
  public final LinearLayout cardDetail;

  @NonNull
  public final LinearLayout cardGoto;

  @NonNull
  public final LinearLayout cardHorizontal;

  /**
   * DialogPdfViewBindingImpl fills this from slot 0, the layout root. The other card fields are
   * LinearLayouts.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout cardPagebyPage;

  @NonNull
  public final LinearLayout cardPrint;

  @NonNull
  public final LinearLayout cardShare;

  @NonNull
  public final LinearLayout cardTextMode;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout editmeta;

  @NonNull
  public final TextView horizontal;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Typed as a LinearLayout rather than a text field, so it is a clickable row, not an input.
   */
  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout pdftoolsView;

  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final LinearLayout sharepicture;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPageview;

  /**
   * Twenty-three views arrive in this fixed order. Many share the LinearLayout or TextView type,
   * so a swapped argument still compiles but binds the wrong view. _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected DialogPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmark, LinearLayout cardAutoScroll, LinearLayout cardBookMark,
      LinearLayout cardDetail, LinearLayout cardGoto, LinearLayout cardHorizontal,
      CardView cardMain, LinearLayout cardPagebyPage, LinearLayout cardPrint, LinearLayout cardShare,
      LinearLayout cardTextMode, TextView date, LinearLayout editmeta, TextView horizontal,
      ImageView icon, ImageView imgInfo, LinearLayout password, LinearLayout pdftoolsView,
      LinearLayout rootlayout, LinearLayout sharepicture, TextView size, TextView title,
      TextView txtInfo, TextView txtPageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.cardAutoScroll = cardAutoScroll;
    this.cardBookMark = cardBookMark;
    this.cardDetail = cardDetail;
    this.cardGoto = cardGoto;
    this.cardHorizontal = cardHorizontal;
    this.cardMain = cardMain;
    this.cardPagebyPage = cardPagebyPage;
    this.cardPrint = cardPrint;
    this.cardShare = cardShare;
    this.cardTextMode = cardTextMode;
    this.date = date;
    this.editmeta = editmeta;
    this.horizontal = horizontal;
    this.icon = icon;
    this.imgInfo = imgInfo;
    this.password = password;
    this.pdftoolsView = pdftoolsView;
    this.rootlayout = rootlayout;
    this.sharepicture = sharepicture;
    this.size = size;
    this.title = title;
    this.txtInfo = txtInfo;
    this.txtPageview = txtPageview;
  }

  @NonNull
  public static DialogPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged, so the root can be attached to the
    // parent at once.
    return ViewDataBinding.<DialogPdfViewBinding>inflateInternal(inflater, R.layout.dialog_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // applies no parent layout params to it.
    return ViewDataBinding.<DialogPdfViewBinding>inflateInternal(inflater, R.layout.dialog_pdf_view, null, false, component);
  }

  @NonNull
  public static DialogPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pdf_view; the result is cast to this type.
    return (DialogPdfViewBinding)bind(component, view, R.layout.dialog_pdf_view);
  }
}
