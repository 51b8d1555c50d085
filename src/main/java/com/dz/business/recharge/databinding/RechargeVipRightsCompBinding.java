/*
 * Typed handle on the recharge_vip_rights_comp layout, holding its list view and its title text
 * view as final fields set once in the constructor. Instances come from inflate, which builds a
 * new tree, or from bind, which wraps a tree already inflated; both use the default binding
 * component.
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

/** Binding for the layout recharge_vip_rights_comp: the views its users look up. */
public abstract class RechargeVipRightsCompBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped tree by RechargeVipRightsCompBindingImpl.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvRights;

  /**
   * Slot 2 of the same mapping.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public RechargeVipRightsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvRights, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRights = rvRights;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipRightsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsCompBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (RechargeVipRightsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_comp);
  }
}
