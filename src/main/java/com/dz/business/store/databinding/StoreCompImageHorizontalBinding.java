/*
 * Holds the binding for store_comp_image_horizontal, which exposes a single DzRecyclerView, rv,
 * plus inflate and bind factories. The inflate overloads build the tree from
 * R.layout.store_comp_image_horizontal, and the bind overloads wrap a tree already built from it.
 * Those without a component argument forward DataBindingUtil's default component to the deprecated
 * variants.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreCompImageHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * rv arrives already cast by the subclass, and the superclass holds the root view.
   */
  public StoreCompImageHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static StoreCompImageHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<StoreCompImageHorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_horizontal, null, false, component);
  }

  @NonNull
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<StoreCompImageHorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_horizontal, root, attachToRoot, component);
  }

  @Deprecated
  public static StoreCompImageHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view came from a different layout, the library builds that layout's binding and this
    // cast fails with a ClassCastException.
    return (StoreCompImageHorizontalBinding)bind(component, view, R.layout.store_comp_image_horizontal);
  }
}
