/*
 * Exposes the header image, title text and list of the store_adapter_rank_banner layout as final,
 * non-null fields. It also provides static ways to inflate or bind that layout. The two-argument
 * and one-argument inflate overloads add the default component and delegate to the
 * component-taking forms, which call inflateInternal with the layout id. bind works the same way
 * through the data-binding lookup for that id. The concrete subclass supplies the views through
 * the constructor.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreAdapterRankBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned once and never replaced. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public StoreAdapterRankBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeaderImg, DzRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderImg = ivHeaderImg;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into root and attaches it when attachToRoot is true, using the default component.
   */
  @NonNull
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, and the result is returned as this
    // abstract type.
    return ViewDataBinding.<StoreAdapterRankBannerBinding>inflateInternal(inflater, R.layout.store_adapter_rank_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreAdapterRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false, so the caller must add the root view itself.
    return ViewDataBinding.<StoreAdapterRankBannerBinding>inflateInternal(inflater, R.layout.store_adapter_rank_banner, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static StoreAdapterRankBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAdapterRankBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when the view came from store_adapter_rank_banner.
    return (StoreAdapterRankBannerBinding)bind(component, view, R.layout.store_adapter_rank_banner);
  }
}
