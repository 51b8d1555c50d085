/*
 * Typed access to the recharge_vip_rights_normal_item_comp layout, exposing only its name text
 * view, which is fixed at construction. inflate creates the tree with the default binding
 * component, and bind wraps an existing root.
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

/** Binding for the layout recharge_vip_rights_normal_item_comp: the views its users look up. */
public abstract class RechargeVipRightsNormalItemCompBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapping in RechargeVipRightsNormalItemCompBindingImpl.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  public RechargeVipRightsNormalItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static RechargeVipRightsNormalItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsNormalItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<RechargeVipRightsNormalItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_normal_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsNormalItemCompBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to hold.
    return (RechargeVipRightsNormalItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_normal_item_comp);
  }
}
