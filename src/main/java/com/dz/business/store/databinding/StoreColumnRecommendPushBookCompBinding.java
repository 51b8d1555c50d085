/*
 * Declares the typed binding for store_column_recommend_push_book_comp. It exposes two groups of
 * views, each a DzLinearLayout with an ImageView and a TextView: one set is named NewFree and the
 * other Vip. The static bind and inflate methods pass the layout id to ViewDataBinding. The
 * overloads that omit a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreColumnRecommendPushBookCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivNewFree;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final DzLinearLayout llNewFree;

  @NonNull
  public final DzLinearLayout llVip;

  @NonNull
  public final TextView tvNewFree;

  @NonNull
  public final TextView tvVip;

  /**
   * The six view arguments are stored in declaration order. The subclass must pass them in exactly
   * this order, because the types repeat in pairs and a swapped pair would still compile.
   */
  public StoreColumnRecommendPushBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewFree, ImageView ivVip, DzLinearLayout llNewFree,
      DzLinearLayout llVip, TextView tvNewFree, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewFree = ivNewFree;
    this.ivVip = ivVip;
    this.llNewFree = llNewFree;
    this.llVip = llVip;
    this.tvNewFree = tvNewFree;
    this.tvVip = tvVip;
  }

  /**
   * Uses the default component and wraps an existing view inflated from this layout.
   */
  public static StoreColumnRecommendPushBookCompBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Forwards to the deprecated four-argument inflate with the default component, so both paths
    // share one implementation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendPushBookCompBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (StoreColumnRecommendPushBookCompBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_column_recommend_push_book_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<StoreColumnRecommendPushBookCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_push_book_comp, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendPushBookCompBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Same as the parented form, with parent null and attachToParent false.
    return ViewDataBinding.<StoreColumnRecommendPushBookCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_push_book_comp, null, false, bindingComponent);
  }
}
