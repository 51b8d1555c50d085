/*
 * Holds typed references to fourteen views of the store rank layout, and gives static ways to get
 * an instance. The views include an AppBarLayout inside a CoordinatorLayout, two refresh layouts,
 * two recycler views, three status components, a tab bar and a top component. The public final
 * fields are set once in the constructor. bind wraps an existing view, and inflate builds the view
 * tree from store_fragment_rank. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to deprecated overloads, which call ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.RankBookTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StoreFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StatusComponent innerStatusCom;

  @NonNull
  public final DzSmartRefreshLayout loadLayout;

  @NonNull
  public final StatusComponent outStatusCom;

  @NonNull
  public final StatusComponent outSubStatusCom;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvLeftTab;

  @NonNull
  public final DzRecyclerView rvRankList;

  @NonNull
  public final DzFrameLayout storeDzframelayout;

  @NonNull
  public final RankBookTopComp storeRankTopComp;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzView topView;

  @NonNull
  public final View vLeftCover;

  /**
   * Each parameter is stored in the field of the same name, in the order the fields are declared.
   * An implementing class must pass the views in that exact order, because several parameters
   * share a type. For example, innerStatusCom, outStatusCom and outSubStatusCom are all
   * StatusComponent, so swapping two of them would still compile but would bind the wrong views.
   */
  public StoreFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, StatusComponent innerStatusCom,
      DzSmartRefreshLayout loadLayout, StatusComponent outStatusCom, StatusComponent outSubStatusCom,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rvLeftTab, DzRecyclerView rvRankList,
      DzFrameLayout storeDzframelayout, RankBookTopComp storeRankTopComp, DzTabBar tabBar,
      DzView topView, View vLeftCover) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.innerStatusCom = innerStatusCom;
    this.loadLayout = loadLayout;
    this.outStatusCom = outStatusCom;
    this.outSubStatusCom = outSubStatusCom;
    this.refreshLayout = refreshLayout;
    this.rvLeftTab = rvLeftTab;
    this.rvRankList = rvRankList;
    this.storeDzframelayout = storeDzframelayout;
    this.storeRankTopComp = storeRankTopComp;
    this.tabBar = tabBar;
    this.topView = topView;
    this.vLeftCover = vLeftCover;
  }

  public static StoreFragmentRankBinding bind(@NonNull View view) {
    // Forwards with the default component, so the result carries whatever component
    // DataBindingUtil currently holds, possibly none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot, and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is required because the base bind returns the general ViewDataBinding type for
    // store_fragment_rank.
    return (StoreFragmentRankBinding)bind(bindingComponent, view, R.layout.store_fragment_rank);
  }

  @Deprecated
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters, and the caller attaches the view.
    return inflateInternal(inflater, R.layout.store_fragment_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand. It reaches the overload below, which inflates without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree. The caller is then
    // responsible for adding it to the screen.
    return (StoreFragmentRankBinding)inflateInternal(inflater, R.layout.store_fragment_rank, null, false, bindingComponent);
  }
}
