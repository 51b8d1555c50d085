/*
 * Declares the view handles of the recharge_vip_money_block_comp layout and the static ways to
 * obtain a binding for it. A binding can come from inflating with a LayoutInflater, with or
 * without a parent, or from binding a view already inflated from that layout. The constructor only
 * stores the views it receives; the subclass that calls it decides which view goes to which field.
 * Parameter order here must therefore match the casts there. All fields are final, annotated
 * non-null, and set once at construction.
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

/** Binding for the layout recharge_vip_money_block_comp: the views its users look up. */
public abstract class RechargeVipMoneyBlockCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponTime;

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
   * _root is the layout's top view and is kept by the base class. _localFieldCount sizes the base
   * class's table of watched observable fields, and the subclass passes 0. The remaining arguments
   * are stored as given.
   */
  public RechargeVipMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzImageView ivArrow, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvCouponTime, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzTextView tvMoneyUnit, com.dz.foundation.ui.widget.DzTextView tvOriginalMoney, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvCouponTime = tvCouponTime;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the new view is also
    // added to it. The default DataBindingComponent is used.
    return ViewDataBinding.<RechargeVipMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout and casts the base class's result to this
    // type.
    return (RechargeVipMoneyBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_block_comp);
  }
}
