/*
 * Typed access to the recharge_vip_rights_vip_item_comp layout: a name text view and two rights
 * text views, each stored once by the constructor. Callers get an instance from inflate, which
 * builds a new tree, or from bind, which wraps an existing root; both use the default binding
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

/** Binding for the layout recharge_vip_rights_vip_item_comp: the views its users look up. */
public abstract class RechargeVipRightsVipItemCompBinding extends ViewDataBinding {
  /**
   * Slot 1 in the mapping of RechargeVipRightsVipItemCompBindingImpl.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * Slot 2. All three views share one type, so only the order of the constructor arguments keeps
   * them apart.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRights1;

  /**
   * Slot 3 of the mapping.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRights2;

  public RechargeVipRightsVipItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvRights1, com.dz.foundation.ui.widget.DzTextView tvRights2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
  }

  @NonNull
  public static RechargeVipRightsVipItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsVipItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipRightsVipItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_vip_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsVipItemCompBinding bind(@NonNull View view) {
    // Valid only for a root of this layout.
    return (RechargeVipRightsVipItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_vip_item_comp);
  }
}
