/*
 * Holds typed references to ten views of the store fragment layout, and gives static ways to get
 * an instance. The views include a header with search, a tab bar with a cover image, and a
 * ViewPager2. bind wraps a view that is already inflated, and inflate creates the layout from
 * store_fragment. Each overload without a component argument reads DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.AlphaTopView;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.StoreSearchSwitcherComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTopView alphaView;

  /**
   * The layout's root view. In StoreFragmentBindingImpl it is the only view found by its tag and
   * not by an id.
   */
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final DzLinearLayout llHeader;

  @NonNull
  public final DzLinearLayout llSearch;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzImageView tabCoverView;

  @NonNull
  public final DzConstraintLayout top;

  @NonNull
  public final StoreSearchSwitcherComp tscSearch;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive already cast and are stored in final fields, so they keep pointing at the
   * inflated views. _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTopView alphaView, DzConstraintLayout clRoot, LinearLayout llClassify,
      DzLinearLayout llHeader, DzLinearLayout llSearch, DzTabBar tabBar, DzImageView tabCoverView,
      DzConstraintLayout top, StoreSearchSwitcherComp tscSearch, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.clRoot = clRoot;
    this.llClassify = llClassify;
    this.llHeader = llHeader;
    this.llSearch = llSearch;
    this.tabBar = tabBar;
    this.tabCoverView = tabCoverView;
    this.top = top;
    this.tscSearch = tscSearch;
    this.vp = vp;
  }

  public static StoreFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers that never set one get a binding created
    // without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against R.layout.store_fragment. The cast narrows the general ViewDataBinding result
    // to this class.
    return (StoreFragmentBinding)bind(bindingComponent, view, R.layout.store_fragment);
  }

  @Deprecated
  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates store_fragment into root when attachToRoot is true. Otherwise root
    // only provides layout parameters.
    return inflateInternal(inflater, R.layout.store_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the returned view detached. The caller adds it to a hierarchy,
    // for example as a fragment's view.
    return (StoreFragmentBinding)inflateInternal(inflater, R.layout.store_fragment, null, false, bindingComponent);
  }
}
