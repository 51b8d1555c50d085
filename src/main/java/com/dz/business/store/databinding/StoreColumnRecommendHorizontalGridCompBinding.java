/*
 * Declares the typed binding for the store_column_recommend_horizontal_grid_comp layout and holds
 * its DzRecyclerView as rv. Callers get a concrete instance only through the static bind and
 * inflate methods, which hand the layout id to ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants
 * that take one.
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

public abstract class StoreColumnRecommendHorizontalGridCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Called by the concrete subclass after it has resolved the views; rv is final and set only
   * here.
   */
  public StoreColumnRecommendHorizontalGridCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static StoreColumnRecommendHorizontalGridCompBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreColumnRecommendHorizontalGridCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters, and the caller must
    // add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendHorizontalGridCompBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (StoreColumnRecommendHorizontalGridCompBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_column_recommend_horizontal_grid_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendHorizontalGridCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<StoreColumnRecommendHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_horizontal_grid_comp, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static StoreColumnRecommendHorizontalGridCompBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendHorizontalGridCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<StoreColumnRecommendHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_horizontal_grid_comp, null, false, bindingComponent);
  }
}
