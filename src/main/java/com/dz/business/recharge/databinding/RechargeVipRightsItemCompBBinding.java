/*
 * Entry points to the recharge_vip_rights_item_comp_b layout. inflate creates a new tree with the
 * default binding component, and bind wraps an existing root. No child view fields are exposed, so
 * only the root is reachable through this class.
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

/** Binding for the layout recharge_vip_rights_item_comp_b: the views its users look up. */
public abstract class RechargeVipRightsItemCompBBinding extends ViewDataBinding {

  public RechargeVipRightsItemCompBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsItemCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipRightsItemCompBBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsItemCompBBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (RechargeVipRightsItemCompBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_item_comp_b);
  }
}
