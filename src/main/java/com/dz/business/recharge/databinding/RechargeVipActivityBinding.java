/*
 * Exposes the views of the VIP recharge screen layout as thirty-one non-null final fields, so
 * screen code reaches them without searching the tree. They include a nested scroll view, two
 * recycler lists, several custom component views and a ConstraintLayout Group. The bind and
 * inflate overloads all route through ViewDataBinding, which creates the concrete subclass for
 * recharge_vip_activity. Overloads without a component use DataBindingUtil's default one, and the
 * deprecated ones take it explicitly and cast the result. The constructor only stores the views it
 * is given and changes none of them.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipCommentComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsNewComp;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.foundation.ui.view.ScrollChangeAlphaBgView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargeVipActivityBinding extends ViewDataBinding {
  /**
   * The container around compCoupon, a separate view from the coupon component itself.
   */
  @NonNull

  public final DzConstraintLayout clCompCoupon;

  @NonNull

  public final DzConstraintLayout clRoot;

  @NonNull

  public final RechargeCouponComp compCoupon;

  @NonNull

  public final RechargeVipUserInfoComp compUserInfo;

  @NonNull

  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull

  public final DzView dzBottomLine;

  @NonNull

  public final DzImageView imgTopBg;

  @NonNull

  public final DzLinearLayout llBottomRoot;

  @NonNull

  public final DzLinearLayout llOrderEnd;

  /**
   * Typed as DzConstraintLayout, so child layout parameters set on it from code must be
   * constraint-layout parameters.
   */
  @NonNull

  public final DzConstraintLayout llOrderInfo;

  /**
   * Typed as ScrollChangeAlphaBgView, not as a linear layout.
   */
  @NonNull

  public final ScrollChangeAlphaBgView llTop;

  @NonNull

  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull

  public final RechargeVipMoneyTipsComp moneyTipsComp;

  @NonNull

  public final DzView orderLine;

  /**
   * rvMoney and rvPayWay are separate lists, each needing its own adapter.
   */
  @NonNull

  public final DzRecyclerView rvMoney;

  @NonNull

  public final DzRecyclerView rvPayWay;

  @NonNull

  public final DzNestedScrollView scrollView;

  @NonNull

  public final DzTextView tvBtnPayCountdown;

  @NonNull

  public final DzTextView tvCancelOrder;

  @NonNull

  public final DzTextView tvDoPay;

  @NonNull

  public final DzTextView tvIapDesc;

  @NonNull

  public final DzTextView tvOrderName;

  @NonNull

  public final DzTextView tvOrderNumber;

  @NonNull

  public final DzTextView tvPayWayMore;

  /**
   * Typed as DzTitleBar, not as a text view.
   */
  @NonNull

  public final DzTitleBar tvTitle;

  @NonNull

  public final DzView vLine;

  @NonNull

  public final DzView vLine2;

  @NonNull

  public final RechargeVipCommentComp vipComment;

  @NonNull

  public final RechargeVipRightsComp vipRightsComp;

  @NonNull

  public final RechargeVipRightsNewComp vipRightsCompNew;

  /**
   * Visibility changes made on a ConstraintLayout Group are applied to every view it references,
   * which can override visibility set directly on those views.
   */
  @NonNull

  public final Group vipViews;

  /**
   * Parameters are sorted by field name, not layout order. The subclass must keep this exact
   * sequence, since seven parameters share DzTextView and four share DzView, so a swapped pair
   * would still compile and silently bind the wrong views.
   */
  public RechargeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clCompCoupon, DzConstraintLayout clRoot, RechargeCouponComp compCoupon,
      RechargeVipUserInfoComp compUserInfo, RechargeAgreementComp compVipAgreementRoot,
      DzView dzBottomLine, DzImageView imgTopBg, DzLinearLayout llBottomRoot,
      DzLinearLayout llOrderEnd, DzConstraintLayout llOrderInfo, ScrollChangeAlphaBgView llTop,
      RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsComp moneyTipsComp,
      DzView orderLine, DzRecyclerView rvMoney, DzRecyclerView rvPayWay,
      DzNestedScrollView scrollView, DzTextView tvBtnPayCountdown, DzTextView tvCancelOrder,
      DzTextView tvDoPay, DzTextView tvIapDesc, DzTextView tvOrderName, DzTextView tvOrderNumber,
      DzTextView tvPayWayMore, DzTitleBar tvTitle, DzView vLine, DzView vLine2,
      RechargeVipCommentComp vipComment, RechargeVipRightsComp vipRightsComp,
      RechargeVipRightsNewComp vipRightsCompNew, Group vipViews) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compUserInfo = compUserInfo;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.dzBottomLine = dzBottomLine;
    this.imgTopBg = imgTopBg;
    this.llBottomRoot = llBottomRoot;
    this.llOrderEnd = llOrderEnd;
    this.llOrderInfo = llOrderInfo;
    this.llTop = llTop;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.orderLine = orderLine;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.scrollView = scrollView;
    this.tvBtnPayCountdown = tvBtnPayCountdown;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayWayMore = tvPayWayMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vipComment = vipComment;
    this.vipRightsComp = vipRightsComp;
    this.vipRightsCompNew = vipRightsCompNew;
    this.vipViews = vipViews;
  }

  /**
   * Expects a view that is the root of a recharge_vip_activity layout.
   */
  public static RechargeVipActivityBinding bind(@NonNull  View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipActivityBinding bind(@NonNull  View root, @Nullable  Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (RechargeVipActivityBinding)ViewDataBinding.bind(component, root, R.layout.recharge_vip_activity);
  }

  @Deprecated
  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return (RechargeVipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object component) {
    // A null parent and false give a detached root with no parent layout parameters, for callers
    // that attach it themselves, such as when setting an activity's content view.
    return (RechargeVipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_activity, null, false, component);
  }
}
