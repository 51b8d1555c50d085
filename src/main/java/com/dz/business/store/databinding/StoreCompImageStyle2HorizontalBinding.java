/*
 * Holds the binding for store_comp_image_style2_horizontal, built like the horizontal image holder
 * but tied to its own layout id. It has one DzRecyclerView field, rv, and factories that inflate
 * or wrap the layout. The overloads without a component pass DataBindingUtil's default component
 * on. Every path ends in ViewDataBinding with R.layout.store_comp_image_style2_horizontal, so the
 * field set here must match that layout.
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

public abstract class StoreCompImageStyle2HorizontalBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Stores rv as passed; the root view goes to the superclass along with the component and the
   * local field count.
   */
  public StoreCompImageStyle2HorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent and no attachment.
    return ViewDataBinding.<StoreCompImageStyle2HorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_style2_horizontal, null, false, component);
  }

  @NonNull
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views become children of root before the binding is
    // returned.
    return ViewDataBinding.<StoreCompImageStyle2HorizontalBinding>inflateInternal(inflater, R.layout.store_comp_image_style2_horizontal, root, attachToRoot, component);
  }

  @Deprecated
  public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the style2 layout.
    return (StoreCompImageStyle2HorizontalBinding)bind(component, view, R.layout.store_comp_image_style2_horizontal);
  }
}
