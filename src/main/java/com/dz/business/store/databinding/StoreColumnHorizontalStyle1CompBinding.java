/*
 * Exposes the single recycler view of the store_column_horizontal_style1_comp layout and offers
 * static bind and inflate entry points for it. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the overloads that take one. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id. The concrete
 * StoreColumnHorizontalStyle1CompBindingImpl supplies the recycler through the constructor.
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

public abstract class StoreColumnHorizontalStyle1CompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * The recycler view is the layout's root and its only mapped view, passed in by the subclass.
   */
  public StoreColumnHorizontalStyle1CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default binding component.
   */
  public static StoreColumnHorizontalStyle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnHorizontalStyle1CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library maps for this layout id to this class.
    return (StoreColumnHorizontalStyle1CompBinding)bind(component, view, R.layout.store_column_horizontal_style1_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnHorizontalStyle1CompBinding>inflateInternal(inflater, R.layout.store_column_horizontal_style1_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnHorizontalStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument inflate with a null parent and no attach.
    return ViewDataBinding.<StoreColumnHorizontalStyle1CompBinding>inflateInternal(inflater, R.layout.store_column_horizontal_style1_comp, null, false, component);
  }
}
