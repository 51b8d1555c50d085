/*
 * Declares the five view references of the store_channel_fragment layout: a refresh layout, a
 * recycler view, a pendant component and a back-to-top control. It also provides static factories
 * that inflate the layout or bind to an existing root. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass constructor fills the final fields once, so callers can use them directly after
 * inflation.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.StorePendantComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBackTop;

  /**
   * The container that holds ivBackTop.
   */
  @NonNull
  public final DzLinearLayout llBackTop;

  @NonNull
  public final StorePendantComp pendant;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * View arguments are in alphabetical order of field name. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public StoreChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBackTop, DzLinearLayout llBackTop, StorePendantComp pendant,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackTop = ivBackTop;
    this.llBackTop = llBackTop;
    this.pendant = pendant;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root may be null and only provides
   * layout parameters.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout parameters on the XML root are ignored and the returned view stays
   * detached.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, null, false, component);
  }

  /**
   * Expects the root view of an inflated store_channel_fragment layout.
   */
  public static StoreChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (StoreChannelFragmentBinding)bind(component, view, R.layout.store_channel_fragment);
  }
}
