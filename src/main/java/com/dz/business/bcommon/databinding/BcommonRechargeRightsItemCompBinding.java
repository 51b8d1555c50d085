/*
 * Exposes the two text views of the bcommon_recharge_rights_item_comp layout as tvRights1 and
 * tvRights2, and offers static factories. inflate creates a new tree and bind wraps an existing
 * one. Both pass DataBindingUtil's default component to the library, which returns the concrete
 * binding.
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

/** Binding for the layout bcommon_recharge_rights_item_comp: the views its users look up. */
public abstract class BcommonRechargeRightsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRights1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRights2;

  /**
   * Both parameters are DzTextView, so swapping them compiles. tvRights1 must come before
   * tvRights2.
   */
  public BcommonRechargeRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvRights1, com.dz.foundation.ui.widget.DzTextView tvRights2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
  }

  @NonNull
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is returned detached and its root layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonRechargeRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component reaches the binding here, so a component set through
    // DataBindingUtil.setDefaultComponent applies.
    return ViewDataBinding.<BcommonRechargeRightsItemCompBinding>inflateInternal(inflater, R.layout.bcommon_recharge_rights_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonRechargeRightsItemCompBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout. The cast narrows the library's return type.
    return (BcommonRechargeRightsItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_recharge_rights_item_comp);
  }
}
