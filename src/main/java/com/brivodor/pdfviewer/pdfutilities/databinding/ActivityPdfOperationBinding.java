/*
 * Exposes the operation screen's views as final typed fields, filled once by the constructor from
 * the implementation's slot array. The included toolbar appears as its own binding, toolbarSplit.
 * The static inflate and bind methods resolve the layout with the default component and return the
 * implementation behind this type.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.R;

/**
 * Binding for activity_pdf_operation. FrmMain hosts the picker fragment; document and document1
 * reach the activity through android:onClick="onClick" in the layout.
 */
public abstract class ActivityPdfOperationBinding extends ViewDataBinding {
  /**
   * Comes from the view with id Frm_main.
   */
  @NonNull
  public final FrameLayout FrmMain;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardFileManager;

  @NonNull
  public final CardView document;

  @NonNull
  public final CardView document1;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * A nested binding rather than a view. The implementation forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * Arguments are matched by position. Four of them are FrameLayouts and three are CardViews, so
   * swapping two of the same type would still compile but would bind the wrong views.
   */
  protected ActivityPdfOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrmMain, FrameLayout bannerView,
      CardView cardFileManager, CardView document, CardView document1,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmMain = FrmMain;
    this.bannerView = bannerView;
    this.cardFileManager = cardFileManager;
    this.document = document;
    this.document1 = document1;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbarSplit = toolbarSplit;
  }

  @NonNull
  public static ActivityPdfOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves activity_pdf_operation to its implementation and casts the result to this type.
    return ViewDataBinding.<ActivityPdfOperationBinding>inflateInternal(inflater, R.layout.activity_pdf_operation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPdfOperationBinding>inflateInternal(inflater, R.layout.activity_pdf_operation, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfOperationBinding bind(@NonNull View view) {
    // The cast assumes view is the root of activity_pdf_operation.
    return (ActivityPdfOperationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_operation);
  }
}
