/*
 * Typed binding for the vipchannel_column_vip_comp layout. It has one final field per view with an
 * id, and the constructor fills each field once. The inflate overloads all end in inflateInternal
 * with that layout id. The bind overloads go through ViewDataBinding.bind, which resolves the
 * concrete VipchannelColumnVipCompBindingImpl via a DataBinderMapper such as the module's
 * DataBinderMapperImpl. No binding variables are declared, so the class only exposes views.
 */
package com.dz.business.vipchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.store.ui.component.BannerComp;
import com.dz.business.vipchannel.R;
import com.dz.business.vipchannel.ui.component.UserHeaderInfoComp;
import com.dz.business.vipchannel.ui.component.VipCouponComp;
import com.dz.business.vipchannel.ui.component.VipMoneyDescComp;
import com.dz.business.vipchannel.ui.component.VipRightsComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract; VipchannelColumnVipCompBindingImpl supplies the views by casting the entries of its
 * mapped bindings array.
 */
public abstract class VipchannelColumnVipCompBinding extends ViewDataBinding {
  @NonNull
  public final BannerComp banner;

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzConstraintLayout clPayWay;

  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  @NonNull
  public final VipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsComp moneyTipsComp;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvDoPay;

  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final DzTextView tvPayWayTitle;

  @NonNull
  public final UserHeaderInfoComp userHeaderInfoComp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vMoneyTopBg;

  @NonNull
  public final DzView vNoGearTop;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vTopBg;

  @NonNull
  public final VipCouponComp vipCouponComp;

  @NonNull
  public final VipRightsComp vipRightsComp;

  /**
   * The parameter order must match the order in which the subclass passes its bindings entries.
   * Several parameters share a type, such as rvMoney and rvPayWay or the four DzTextViews.
   * Swapping two of them would still compile but would wire the wrong views.
   */
  public VipchannelColumnVipCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerComp banner, DzConstraintLayout clContent, DzConstraintLayout clPayWay,
      RechargeAgreementComp compVipAgreementRoot, DzLinearLayout llBottomRoot,
      VipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvDoPay, DzTextView tvIapDesc,
      DzTextView tvPayWayMore, DzTextView tvPayWayTitle, UserHeaderInfoComp userHeaderInfoComp,
      com.dz.foundation.ui.widget.DzView vMoneyTopBg, DzView vNoGearTop, com.dz.foundation.ui.widget.DzView vTopBg,
      VipCouponComp vipCouponComp, VipRightsComp vipRightsComp) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clContent = clContent;
    this.clPayWay = clPayWay;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.userHeaderInfoComp = userHeaderInfoComp;
    this.vMoneyTopBg = vMoneyTopBg;
    this.vNoGearTop = vNoGearTop;
    this.vTopBg = vTopBg;
    this.vipCouponComp = vipCouponComp;
    this.vipRightsComp = vipRightsComp;
  }

  /**
   * Uses the default binding component set in DataBindingUtil, which may be null.
   */
  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent; the caller has
    // to add binding.getRoot() itself.
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, R.layout.vipchannel_column_vip_comp, null, false, component);
  }

  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the parent's layout params are applied to the root, and attachToRoot true
    // also adds the root to the parent.
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, R.layout.vipchannel_column_vip_comp, root, attachToRoot, component);
  }

  public static VipchannelColumnVipCompBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipchannelColumnVipCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned this layout's binding. DataBinderMapperImpl throws for
    // a wrong tag and returns null for a layout it does not handle.
    return (VipchannelColumnVipCompBinding)bind(component, view, R.layout.vipchannel_column_vip_comp);
  }
}
