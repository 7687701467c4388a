/*
 * Exposes the views of the activity_pdf_tools layout as typed, non-null fields: a RecyclerView, a
 * ProgressBar and the binding of an included toolbar layout. Callers get an instance from a static
 * inflate overload, which builds the view tree from R.layout.activity_pdf_tools, or from bind,
 * which attaches to a tree that already exists. Each shorter overload fills in the default binding
 * component and delegates to a longer one. The class is abstract, so the object returned is a
 * concrete subclass for this layout.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;

public abstract class ActivityPdfToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pdftoolsView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the included layout's binding, not a plain view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarSplit;

  /**
   * The constructor only stores the views it is given; the subclass finds them in the tree first,
   * and _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityPdfToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pdftoolsView, ProgressBar progressBar, ToolbarBinding toolbarSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdftoolsView = pdftoolsView;
    this.progressBar = progressBar;
    this.toolbarSplit = toolbarSplit;
  }

  @NonNull
  public static ActivityPdfToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfToolsBinding>inflateInternal(inflater, R.layout.activity_pdf_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, so the caller must add the root
    // view to a parent itself.
    return ViewDataBinding.<ActivityPdfToolsBinding>inflateInternal(inflater, R.layout.activity_pdf_tools, null, false, component);
  }

  public static ActivityPdfToolsBinding bind(@NonNull View view) {
    // This only works on a view tree inflated from this same layout, since the cast below expects
    // this layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfToolsBinding)bind(component, view, R.layout.activity_pdf_tools);
  }
}
