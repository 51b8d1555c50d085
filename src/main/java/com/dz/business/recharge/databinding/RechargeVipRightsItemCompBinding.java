/*
 * Typed access to the recharge_vip_rights_item_comp layout: an icon image view and a title text
 * view, both fixed in the constructor. inflate creates the tree and bind reuses an existing root,
 * both with the default binding component.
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

/** Binding for the layout recharge_vip_rights_item_comp: the views its users look up. */
public abstract class RechargeVipRightsItemCompBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1 by RechargeVipRightsItemCompBindingImpl.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;
  /**
   * Slot 2 of the same mapping.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Stores the views as given, and subclasses pass in the views from their own mapping.
   */
  public RechargeVipRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsItemCompBinding bind(@NonNull View view) {
    // The result is cast, so the view must be the root of this layout.
    return (RechargeVipRightsItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_item_comp);
  }
}
