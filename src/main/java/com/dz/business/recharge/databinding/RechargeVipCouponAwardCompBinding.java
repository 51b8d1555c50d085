/*
 * Holds four text views of the recharge_vip_coupon_award_comp layout, and creates a binding for
 * that layout either by inflating it or by wrapping an existing view.
 * RechargeVipCouponAwardCompBindingImpl passes these views to the constructor after finding them
 * by id. They are stored once in final fields.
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

/** Binding for the layout recharge_vip_coupon_award_comp: the views its users look up. */
public abstract class RechargeVipCouponAwardCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  /**
   * All four arguments are DzTextView, so the compiler cannot catch an ordering mistake. The order
   * must match indexes 1 to 4 in the subclass.
   */
  public RechargeVipCouponAwardCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvCouponDes, com.dz.foundation.ui.widget.DzTextView tvCouponName, com.dz.foundation.ui.widget.DzTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponName = tvCouponName;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because the parent is null and attachToRoot is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipCouponAwardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that parent.
    return ViewDataBinding.<RechargeVipCouponAwardCompBinding>inflateInternal(inflater, R.layout.recharge_vip_coupon_award_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipCouponAwardCompBinding bind(@NonNull View view) {
    // The view passed in should come from recharge_vip_coupon_award_comp, since the result is cast
    // to this binding type.
    return (RechargeVipCouponAwardCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_coupon_award_comp);
  }
}
