/*
 * Holds four non-null references to the views of the main VIP pay-way block layout, set once in
 * the constructor. The static factories either inflate that layout or bind a view already inflated
 * from it, and every route ends in ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil's default component. The deprecated overloads
 * take the component explicitly and cast the result to this type.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargePayWayMainVipBlockCompBinding extends ViewDataBinding {
  @NonNull

  public final DzImageView imgIcon;

  @NonNull

  public final DzView imgPaySelectTag;

  @NonNull

  public final DzLinearLayout llRoot;

  @NonNull

  public final DzTextView tvPayWayName;

  /**
   * The subclass locates the views in the tree and passes them in this fixed order, and they are
   * stored unchanged as final fields.
   */
  public RechargePayWayMainVipBlockCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView imgIcon, DzView imgPaySelectTag,
      DzLinearLayout llRoot, DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.llRoot = llRoot;
    this.tvPayWayName = tvPayWayName;
  }

  /**
   * The view is expected to be the root of a recharge_pay_way_main_vip_block_comp layout, since
   * that layout id is what the four-argument bind passes on.
   */
  public static RechargePayWayMainVipBlockCompBinding bind(@NonNull  View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePayWayMainVipBlockCompBinding bind(@NonNull  View root,
      @Nullable  Object component) {
    // The cast is needed because ViewDataBinding.bind is declared for the base binding type.
    return (RechargePayWayMainVipBlockCompBinding)ViewDataBinding.bind(component, root, R.layout.recharge_pay_way_main_vip_block_comp);
  }

  @Deprecated
  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return (RechargePayWayMainVipBlockCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recharge_pay_way_main_vip_block_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object component) {
    // The null parent and false leave the new root detached and without parent layout parameters
    // until the caller adds it somewhere.
    return (RechargePayWayMainVipBlockCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recharge_pay_way_main_vip_block_comp, null, false, component);
  }
}
