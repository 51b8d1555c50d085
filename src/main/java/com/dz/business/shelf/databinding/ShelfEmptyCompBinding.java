/*
 * Gives typed access to the three views of the shelf_empty_comp layout: a root constraint layout,
 * a tip text and a button text. Every static inflate and bind method ends in the deprecated
 * overloads that take a binding component, and those hand this layout's id to ViewDataBinding. The
 * shorter forms pass DataBindingUtil's default component. The concrete subclass supplies the views
 * through the constructor, so each field is final and set once.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfEmptyCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnGoStore;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvEmptyTip;

  /**
   * Called by the subclass with views it has already found in the inflated tree; the subclass
   * shown passes 0 for _localFieldCount because the layout observes no fields.
   */
  public ShelfEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnGoStore, DzConstraintLayout clRoot, DzTextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoStore = btnGoStore;
    this.clRoot = clRoot;
    this.tvEmptyTip = tvEmptyTip;
  }

  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShelfEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, R.layout.shelf_empty_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShelfEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, R.layout.shelf_empty_comp, null, false, component);
  }

  @Deprecated
  public static ShelfEmptyCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from shelf_empty_comp instead of inflating a new one; the
    // layout id tells DataBindingUtil which binding to return, and the result is cast to this
    // type.
    return (ShelfEmptyCompBinding)bind(component, view, R.layout.shelf_empty_comp);
  }
}
