/*
 * Binds the channel fragment layout of the category module, exposing a refresh layout, a recycler
 * view and a tab bar. The constructor stores each view in a final field. The static methods either
 * inflate the layout or attach a binding to an existing view, both using the default binding
 * component.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.category.R;

/** Holds the views of R.layout.category_channel_fragment that the code binds. */
public abstract class CategoryChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.view.tabbar.DzTabBar tabView;

  /**
   * Arguments arrive in field order (refreshLayout, rv, tabView). Because the three have distinct
   * types, a misplaced argument fails the type check.
   */
  protected CategoryChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.foundation.ui.view.tabbar.DzTabBar tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabView = tabView;
  }

  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryChannelFragmentBinding>inflateInternal(inflater, R.layout.category_channel_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryChannelFragmentBinding>inflateInternal(inflater, R.layout.category_channel_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from category_channel_fragment, cast from the
   * base bind result; unlike the inflate methods it carries no NonNull annotation.
   */
  public static CategoryChannelFragmentBinding bind(@NonNull View view) {
    return (CategoryChannelFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_channel_fragment);
  }
}
