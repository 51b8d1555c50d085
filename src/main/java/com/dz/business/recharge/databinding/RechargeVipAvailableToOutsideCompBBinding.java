/*
 * Declares typed references to the views of the recharge_vip_available_to_outside_comp_b layout,
 * plus static entry points that produce a binding for it. inflate builds the view tree from that
 * layout through ViewDataBinding.inflateInternal with the default DataBindingComponent. bind
 * attaches to a view that was already inflated from the same layout. In the shown subclass,
 * RechargeVipAvailableToOutsideCompBBindingImpl, the constructor receives the views found by id.
 * It stores them once in final fields, so callers can read them directly without a findViewById
 * lookup.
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

/** Binding for the layout recharge_vip_available_to_outside_comp_b: the views its users look up. */
public abstract class RechargeVipAvailableToOutsideCompBBinding extends ViewDataBinding {
  /**
   * Container of the coupon area. Within this class the coupon view it holds is the
   * RechargeCouponCompB variant, which is the one type that differs from
   * RechargeVipAvailableToOutsideCompBinding.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponCompB compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView dzLine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llMore;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp moneyTipsComp;

  /**
   * rvMoney and rvPayWay share one type. If the two arguments are swapped in the constructor, the
   * code still compiles but each list is wired to the other view.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvIapDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayMore;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipRightsComp vipRightsComp;

  /**
   * Arguments must arrive in the same order the subclass casts its bindings array.
   * _localFieldCount is the number of observed fields, and the subclass passes 0 for it.
   */
  public RechargeVipAvailableToOutsideCompBBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon, com.dz.business.recharge.ui.component.RechargeCouponCompB compCoupon, com.dz.foundation.ui.widget.DzView dzLine, com.dz.foundation.ui.widget.DzImageView imgArrow, com.dz.foundation.ui.widget.DzLinearLayout llMore, com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp moneyDescComp, com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp moneyTipsComp, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.foundation.ui.widget.DzTextView tvIapDesc, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzTextView tvPayWayMore, com.dz.business.recharge.ui.component.RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvIapDesc = tvIapDesc;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
    this.vipRightsComp = vipRightsComp;
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and
    // parent-specific layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    return ViewDataBinding.<RechargeVipAvailableToOutsideCompBBinding>inflateInternal(inflater, R.layout.recharge_vip_available_to_outside_comp_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipAvailableToOutsideCompBBinding bind(@NonNull View view) {
    // The layout id tells the binding lookup which layout the given view came from. The result is
    // cast to this type.
    return (RechargeVipAvailableToOutsideCompBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_available_to_outside_comp_b);
  }
}
