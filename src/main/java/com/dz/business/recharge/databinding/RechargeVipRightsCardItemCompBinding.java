/*
 * Declares the binding type for the recharge_vip_rights_card_item_comp layout. It has no view
 * fields, so only the root held by ViewDataBinding is reachable through it. The static inflate and
 * bind methods are the ways to create or attach an instance.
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

/** Binding for the layout recharge_vip_rights_card_item_comp: the views its users look up. */
public abstract class RechargeVipRightsCardItemCompBinding extends ViewDataBinding {

  /**
   * Everything goes to the base class; the subclass passes 0 as _localFieldCount.
   */
  public RechargeVipRightsCardItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsCardItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses R.layout.recharge_vip_rights_card_item_comp and the default component. attachToRoot
    // decides whether root receives the view.
    return ViewDataBinding.<RechargeVipRightsCardItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_card_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsCardItemCompBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (RechargeVipRightsCardItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_card_item_comp);
  }
}
