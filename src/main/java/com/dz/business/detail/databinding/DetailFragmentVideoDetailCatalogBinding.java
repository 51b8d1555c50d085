/*
 * Holds the typed view references for the detail_fragment_video_detail_catalog layout: two
 * DzRecyclerView fields, drv and rvTopTab, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited static bind. Callers therefore get whichever concrete subclass is built for the
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class DetailFragmentVideoDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzRecyclerView rvTopTab;

  /**
   * Takes the two recycler views that a subclass has already resolved from the inflated tree and
   * keeps them for the binding's lifetime. The first three arguments go straight to
   * ViewDataBinding.
   */
  public DetailFragmentVideoDetailCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv, DzRecyclerView rvTopTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.rvTopTab = rvTopTab;
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached, so LayoutInflater builds no
    // layout params for it from a parent.
    return ViewDataBinding.<DetailFragmentVideoDetailCatalogBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_catalog, null, false, component);
  }

  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentVideoDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets LayoutInflater build the root's layout params from it, even when
    // attachToRoot is false.
    return ViewDataBinding.<DetailFragmentVideoDetailCatalogBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_catalog, root, attachToRoot, component);
  }

  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVideoDetailCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this view and layout is of this type.
    return (DetailFragmentVideoDetailCatalogBinding)bind(component, view, R.layout.detail_fragment_video_detail_catalog);
  }
}
