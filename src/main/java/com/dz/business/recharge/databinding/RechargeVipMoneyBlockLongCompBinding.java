/*
 * Declares the view handles of the recharge_vip_money_block_long_comp layout: a DzConstraintLayout
 * and seven DzTextViews. It also offers static inflate and bind entry points that resolve to the
 * binding for that layout through DataBindingUtil's default component. The constructor stores the
 * views it is given in declaration order. The subclass must pass them in the same order, or the
 * fields would point at the wrong views.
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

/** Binding for the layout recharge_vip_money_block_long_comp: the views its users look up. */
public abstract class RechargeVipMoneyBlockLongCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOriginalMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0. The views follow in the same order as the fields above.
   */
  public RechargeVipMoneyBlockLongCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzTextView tvMoneyUnit, com.dz.foundation.ui.widget.DzTextView tvOriginalMoney, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.recharge_vip_money_block_long_comp. With a non-null root, that root
    // provides layout params; attachToRoot also adds the view to it.
    return ViewDataBinding.<RechargeVipMoneyBlockLongCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_block_long_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyBlockLongCompBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, the base class's bind result is cast to this
    // type.
    return (RechargeVipMoneyBlockLongCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_block_long_comp);
  }
}
