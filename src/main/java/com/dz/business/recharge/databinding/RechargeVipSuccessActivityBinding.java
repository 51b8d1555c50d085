/*
 * Typed handle on the recharge_vip_success_activity layout, holding a coupon award component, a
 * lottery card component, a rights card component and a title bar, each stored once by the
 * constructor. inflate builds the tree with the default binding component, and bind wraps an
 * existing root.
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

/** Binding for the layout recharge_vip_success_activity: the views its users look up. */
public abstract class RechargeVipSuccessActivityBinding extends ViewDataBinding {
  /**
   * Slot 1 in the mapping of RechargeVipSuccessActivityBindingImpl; it is a custom view from the
   * ui.component package of this module.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipCouponAwardComp compCouponAward;

  /**
   * Slot 2 of the mapping.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.VipLotteryCardComp compLotteryCard;

  /**
   * Slot 3 of the mapping.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipRightsCardComp compRights;

  /**
   * Slot 4, typed as DzTitleBar.
   */
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  public RechargeVipSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.recharge.ui.component.RechargeVipCouponAwardComp compCouponAward, com.dz.business.recharge.ui.component.VipLotteryCardComp compLotteryCard, com.dz.business.recharge.ui.component.RechargeVipRightsCardComp compRights, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCouponAward = compCouponAward;
    this.compLotteryCard = compLotteryCard;
    this.compRights = compRights;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipSuccessActivityBinding>inflateInternal(inflater, R.layout.recharge_vip_success_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipSuccessActivityBinding bind(@NonNull View view) {
    // The cast needs the view to be the root of this layout.
    return (RechargeVipSuccessActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_success_activity);
  }
}
