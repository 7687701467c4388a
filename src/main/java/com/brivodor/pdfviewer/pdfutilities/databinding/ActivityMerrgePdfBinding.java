/*
 * Gives typed access to the merge-PDF screen's views: two CardViews, a LinearLayout, two
 * TextViews, a RecyclerView and a MaterialToolbar. It also provides static inflate and bind
 * factories for layout activity_merrge_pdf. Every overload ends in ViewDataBinding.inflateInternal
 * or bind, and DataBindingUtil's default component is used when no component is passed. There is
 * no included binding and no bindable variable, so these fields are everything callers use.
 */
package com.brivodor.pdfviewer.pdfutilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.pdfviewer.pdfutilities.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityMerrgePdfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAddPdf;

  @NonNull
  public final LinearLayout cardBack;

  @NonNull
  public final CardView cardMerge;

  @NonNull
  public final TextView mergeFiles;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  /**
   * A plain MaterialToolbar view, not the binding of an included toolbar layout.
   */
  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * A subclass passes views in exactly this parameter order. _localFieldCount sizes its table of
   * observed objects.
   */
  protected ActivityMerrgePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAddPdf, LinearLayout cardBack, CardView cardMerge, TextView mergeFiles,
      RecyclerView recyclerview, TextView title, MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddPdf = cardAddPdf;
    this.cardBack = cardBack;
    this.cardMerge = cardMerge;
    this.mergeFiles = mergeFiles;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMerrgePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerrgePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The returned object is the binding the library creates for this
    // layout id.
    return ViewDataBinding.<ActivityMerrgePdfBinding>inflateInternal(inflater, R.layout.activity_merrge_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerrgePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerrgePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<ActivityMerrgePdfBinding>inflateInternal(inflater, R.layout.activity_merrge_pdf, null, false, component);
  }

  @NonNull
  public static ActivityMerrgePdfBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_merrge_pdf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerrgePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding type for the layout id.
    return (ActivityMerrgePdfBinding)bind(component, view, R.layout.activity_merrge_pdf);
  }
}
