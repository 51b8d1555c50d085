/*
 * Exposes the views of the store_activity_limit_free_sf layout as final, non-null fields, and
 * gives static entry points that create or attach a binding for it. Each inflate overload funnels
 * into inflateInternal with that layout id, and both bind overloads resolve to the data-binding
 * bind lookup. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent. The fields are set once, in the constructor, from views
 * that the concrete subclass finds in the tree.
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
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.business.store.view.CountDownTimeView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreActivityLimitFreeSfBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimeView countDownView;

  @NonNull
  public final DzLinearLayout llCountDown;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as passed, in parameter order.
   */
  public StoreActivityLimitFreeSfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimeView countDownView, DzLinearLayout llCountDown,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.llCountDown = llCountDown;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  /**
   * Inflates the layout into root and attaches it when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent are not applied.
   */
  @NonNull
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete type follows from the layout id, and the result is cast to
    // this class.
    return ViewDataBinding.<StoreActivityLimitFreeSfBinding>inflateInternal(inflater, R.layout.store_activity_limit_free_sf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreActivityLimitFreeSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<StoreActivityLimitFreeSfBinding>inflateInternal(inflater, R.layout.store_activity_limit_free_sf, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static StoreActivityLimitFreeSfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityLimitFreeSfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from store_activity_limit_free_sf. A view from
    // another layout yields a binding of another type.
    return (StoreActivityLimitFreeSfBinding)bind(component, view, R.layout.store_activity_limit_free_sf);
  }
}
