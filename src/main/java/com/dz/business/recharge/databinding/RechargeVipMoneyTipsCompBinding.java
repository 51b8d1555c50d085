/*
 * Declares the one view handle, a DzTextView, of the recharge_vip_money_tips_comp layout. It also
 * provides the static inflate and bind entry points that return the binding for that layout
 * through DataBindingUtil's default component.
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

/** Binding for the layout recharge_vip_money_tips_comp: the views its users look up. */
public abstract class RechargeVipMoneyTipsCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTips;

  /**
   * The subclass supplies the view and passes 0 for _localFieldCount; the view is stored
   * unchanged.
   */
  public RechargeVipMoneyTipsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipMoneyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<RechargeVipMoneyTipsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_tips_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyTipsCompBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (RechargeVipMoneyTipsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_tips_comp);
  }
}
