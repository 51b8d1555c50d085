/*
 * Declares the single view handle, a DzTextView, of the recharge_vip_money_desc_comp layout. The
 * static inflate and bind methods produce or attach the binding for that layout through
 * DataBindingUtil's default component.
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

/** Binding for the layout recharge_vip_money_desc_comp: the views its users look up. */
public abstract class RechargeVipMoneyDescCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  /**
   * Stores the one view the subclass passes; _localFieldCount is 0 from that subclass.
   */
  public RechargeVipMoneyDescCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<RechargeVipMoneyDescCompBinding>inflateInternal(inflater, R.layout.recharge_vip_money_desc_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyDescCompBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout and casts the result to this type.
    return (RechargeVipMoneyDescCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_desc_comp);
  }
}
