/*
 * Typed handle on the recharge_vip_rights_new_comp layout, which holds two list views and three
 * text views. The constructor stores each view once. inflate builds a fresh tree and bind wraps
 * one that already exists, both through the default binding component.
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

/** Binding for the layout recharge_vip_rights_new_comp: the views its users look up. */
public abstract class RechargeVipRightsNewCompBinding extends ViewDataBinding {
  /**
   * Slot 1 in the mapping of RechargeVipRightsNewCompBindingImpl.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvNormal;

  /**
   * Slot 2. rvNormal and rvVip share a type, so swapping their order in the constructor would
   * still compile and would mix them up.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvVip;

  /**
   * Slot 3. It is the first of three text views of the same type, which must be passed in this
   * exact order.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNormalTitle;

  /**
   * Slot 4 of the mapping.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Slot 5, the last mapped view.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipTitle;

  public RechargeVipRightsNewCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvNormal, com.dz.foundation.ui.view.recycler.DzRecyclerView rvVip, com.dz.foundation.ui.widget.DzTextView tvNormalTitle, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNormal = rvNormal;
    this.rvVip = rvVip;
    this.tvNormalTitle = tvNormalTitle;
    this.tvTitle = tvTitle;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipRightsNewCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_new_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipRightsNewCompBinding bind(@NonNull View view) {
    return (RechargeVipRightsNewCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_rights_new_comp);
  }
}
