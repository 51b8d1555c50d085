/*
 * Exposes the DzRecyclerView of the bcommon_recharge_rights_comp layout as rv, with static
 * factories. inflate builds a new tree and bind wraps an existing one. Both go through the library
 * with DataBindingUtil's default component.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_recharge_rights_comp: the views its users look up. */
public abstract class BcommonRechargeRightsCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * Receives the recycler view found in the inflated tree and keeps it in rv.
   */
  public BcommonRechargeRightsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static BcommonRechargeRightsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent, the root layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonRechargeRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A component set through DataBindingUtil.setDefaultComponent reaches the binding through this
    // call.
    return ViewDataBinding.<BcommonRechargeRightsCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_rights_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonRechargeRightsCompBinding bind(@NonNull View view) {
    // Reuses an existing tree from this layout. The cast narrows the library's base return type.
    return (BcommonRechargeRightsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_recharge_rights_comp);
  }
}
