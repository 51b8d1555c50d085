/*
 * Holds the binding for store_comp_header_classsify, whose only exposed view is the root
 * LinearLayout llRoot, with factories that inflate the layout or wrap an existing view. Every path
 * passes R.layout.store_comp_header_classsify to ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public abstract class StoreCompHeaderClasssifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * llRoot is the same view as the binding root passed to the superclass, because the subclass
   * takes it from slot 0.
   */
  public StoreCompHeaderClasssifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add llRoot's tree to a
    // container.
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, R.layout.store_comp_header_classsify, null, false, component);
  }

  @NonNull
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompHeaderClasssifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root during inflation.
    return ViewDataBinding.<StoreCompHeaderClasssifyBinding>inflateInternal(inflater, R.layout.store_comp_header_classsify, root, attachToRoot, component);
  }

  @Deprecated
  public static StoreCompHeaderClasssifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the classsify layout.
    return (StoreCompHeaderClasssifyBinding)bind(component, view, R.layout.store_comp_header_classsify);
  }
}
