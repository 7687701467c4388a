/*
 * Exposes the thirteen views of the activity_pdf_viewer layout as typed, non-null fields, among
 * them a MaterialToolbar, a PDFView from the barteksc viewer library, a ProgressBar and several
 * image and card controls. The root of the tree is the RelativeLayout llMain. The static inflate
 * overloads build the tree from R.layout.activity_pdf_viewer, and bind attaches to a tree that
 * already exists. Shorter overloads supply the default binding component and delegate to longer
 * ones. A concrete subclass finds the views and passes them to the protected constructor in its
 * parameter order.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * No bindable variable is declared, so an instance is only a typed set of view references.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * cardBack is a LinearLayout, while cardMore, cardNightMode and cardRotate are CardViews; code
   * that handles them together must use a type they share.
   */
  @NonNull
  public final LinearLayout cardBack;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardNightMode;

  @NonNull
  public final CardView cardRotate;

  @NonNull
  public final ImageView ivmenu;

  @NonNull
  public final ImageView ivnightMode;

  @NonNull
  public final ImageView ivrotate;

  /**
   * This is the root of the layout, taken from slot 0 of the mapping.
   */
  @NonNull
  public final RelativeLayout llMain;

  /**
   * The binding only exposes this PDF view; loading and showing a document is up to the caller.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The field is named progressbar in lower case here; the activity_pdf_tools binding uses
   * progressBar.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * The argument order must match the subclass call exactly; neighbouring parameters share types,
   * such as the three CardViews and the three ImageViews, so a swap would still compile but would
   * bind the wrong view.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout cardBack, CardView cardMore, CardView cardNightMode,
      CardView cardRotate, ImageView ivmenu, ImageView ivnightMode, ImageView ivrotate,
      RelativeLayout llMain, PDFView pdfView, ProgressBar progressbar, TextView title,
      MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardBack = cardBack;
    this.cardMore = cardMore;
    this.cardNightMode = cardNightMode;
    this.cardRotate = cardRotate;
    this.ivmenu = ivmenu;
    this.ivnightMode = ivnightMode;
    this.ivrotate = ivrotate;
    this.llMain = llMain;
    this.pdfView = pdfView;
    this.progressbar = progressbar;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached for the caller to attach.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pdf_viewer; the layout id tells the base bind
    // which binding to build.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
