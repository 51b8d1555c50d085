/*
 * Gives access to a refresh layout and a list from R.layout.personal_coupon_fragment, and builds
 * bindings for that layout. Inflating goes through inflateInternal with the default
 * DataBindingComponent, which creates the concrete binding and passes both views to this
 * constructor. bind does the same for a tree that is already inflated.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_coupon_fragment: the views its users look up. */
public abstract class PersonalCouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;

  /**
   * _localFieldCount tells the runtime how many observable fields to track, and
   * PersonalCouponFragmentBindingImpl passes 0.
   */
  public PersonalCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to build params from,
    // so they are ignored until the tree is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalCouponFragmentBinding>inflateInternal(inflater, R.layout.personal_coupon_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalCouponFragmentBinding bind(@NonNull View view) {
    // The cast assumes view is the root of this layout.
    return (PersonalCouponFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_coupon_fragment);
  }
}
