/*
 * Declares the binding type for the recharge_vip_money_tips_comp_b layout. It exposes no view
 * fields, so callers reach views only through the root held by ViewDataBinding. The static inflate
 * and bind methods are the ways to obtain an instance.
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

/** Binding for the layout recharge_vip_money_tips_comp_b: the views its users look up. */
public abstract class RechargeVipMoneyTipsCompBBinding extends ViewDataBinding {

  /**
   * Passes everything to the base class; there is no view to store, and the subclass gives 0 as
   * _localFieldCount.
   */
  public RechargeVipMoneyTipsCompBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.recharge_vip_money_tips_comp_b with the default DataBindingComponent.
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<RechargeVipMoneyTipsCompBBinding>inflateInternal(inflater, R.layout.recharge_vip_money_tips_comp_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyTipsCompBBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the base result to this type.
    return (RechargeVipMoneyTipsCompBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_tips_comp_b);
  }
}
