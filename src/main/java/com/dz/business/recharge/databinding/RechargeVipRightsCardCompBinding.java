/*
 * Declares the one view handle, a DzRecyclerView, of the recharge_vip_rights_card_comp layout.
 * Static inflate and bind methods obtain the binding for that layout through DataBindingUtil's
 * default component. The binding only exposes the list view; filling it is left to the code
 * holding the binding.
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

/** Binding for the layout recharge_vip_rights_card_comp: the views its users look up. */
public abstract class RechargeVipRightsCardCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvRights;

  /**
   * Stores the list view passed by the subclass, which gives 0 for _localFieldCount.
   */
  public RechargeVipRightsCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRights = rvRights;
  }

  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.recharge_vip_rights_card_comp. A non-null root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<RechargeVipRightsCardCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_card_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsCardCompBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout and casts the result to this type.
    return (RechargeVipRightsCardCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_card_comp);
  }
}
