/*
 * Gives typed access to the book grid, tab container, tab bar and action text of the
 * store_rank_column_comp layout, and lets callers inflate it or bind an existing view. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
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
import com.dz.business.store.ui.component.BookStyleGridRankComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreRankColumnCompBinding extends ViewDataBinding {
  @NonNull
  public final BookStyleGridRankComp bookComp;

  @NonNull
  public final DzLinearLayout llTab;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvAction;

  /**
   * Keeps the four views supplied by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding as the number of tracked observable fields.
   */
  public StoreRankColumnCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStyleGridRankComp bookComp, DzLinearLayout llTab, DzTabBar tabBar, DzTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.llTab = llTab;
    this.tabBar = tabBar;
    this.tvAction = tvAction;
  }

  public static StoreRankColumnCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRankColumnCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The store_rank_column_comp id lets the binding lookup pick the class to build for an
    // existing view.
    return (StoreRankColumnCompBinding)bind(component, view, R.layout.store_rank_column_comp);
  }

  @Deprecated
  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreRankColumnCompBinding)inflateInternal(inflater, R.layout.store_rank_column_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreRankColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent and no
    // layout params from one.
    return (StoreRankColumnCompBinding)inflateInternal(inflater, R.layout.store_rank_column_comp, null, false, component);
  }
}
