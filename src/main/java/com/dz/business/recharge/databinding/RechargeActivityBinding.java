/*
 * Exposes typed references to the thirteen id-tagged views of the recharge activity layout, along
 * with static ways to obtain a filled instance. inflate with one argument forwards to the
 * three-argument form, which calls inflateInternal with this layout and the default component.
 * bind wraps a view that already exists. The runtime picks the concrete subclass, whose
 * constructor sets each final field once. Some fields are whole components rather than plain
 * widgets, so their own methods are available through this binding.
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

/** Binding for the layout recharge_activity: the views its users look up. */
public abstract class RechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  /**
   * Typed as the coupon component class, so its methods can be called without a cast.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeTipComp compTipsRoot;

  /**
   * This component type lives in the base module, not in the recharge package.
   */
  @NonNull
  public final com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot;

  /**
   * rvMoney and rvPayWay share one recycler type and are told apart only by field.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDoPay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeMoneySubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle;

  /**
   * Although named like a text view, this field is a title bar.
   */
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Keeps the thirteen references in the order received. The concrete subclass passes them by
   * slot, 1 to 13, and passes 0 for _localFieldCount.
   */
  public RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.business.recharge.ui.component.RechargeTipComp compTipsRoot, com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot, com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.foundation.ui.widget.DzTextView tvDoPay, com.dz.foundation.ui.widget.DzTextView tvPayWayMore, com.dz.foundation.ui.widget.DzTextView tvPayWayTitle, com.dz.foundation.ui.widget.DzTextView tvRechargeMoneySubtitle, com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compTipsRoot = compTipsRoot;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvRechargeMoneySubtitle = tvRechargeMoneySubtitle;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller must add the root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls inflateInternal with this layout and the default component. When attachToRoot is true,
    // the layout is added under root.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.recharge_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeActivityBinding bind(@NonNull View view) {
    // Casts the binding found for view, so view is expected to be the root of this layout.
    return (RechargeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_activity);
  }
}
