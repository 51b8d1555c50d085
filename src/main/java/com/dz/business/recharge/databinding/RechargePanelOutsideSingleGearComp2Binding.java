/*
 * Exposes the two recycler lists of the recharge_panel_outside_single_gear_comp2 layout. Callers
 * reach them by inflating the layout or by binding a tree that already holds it, and in both cases
 * the data binding library creates the concrete subclass.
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

/** Binding for the layout recharge_panel_outside_single_gear_comp2: the views its users look up. */
public abstract class RechargePanelOutsideSingleGearComp2Binding extends ViewDataBinding {
  /**
   * Both fields share one type, so swapping them in the constructor would still compile; only
   * their order keeps them right.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  public RechargePanelOutsideSingleGearComp2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
  }

  @NonNull
  public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id through the default component; root, when given, resolves layout
    // parameters.
    return ViewDataBinding.<RechargePanelOutsideSingleGearComp2Binding>inflateInternal(inflater, R.layout.recharge_panel_outside_single_gear_comp2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargePanelOutsideSingleGearComp2Binding bind(@NonNull View view) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (RechargePanelOutsideSingleGearComp2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_panel_outside_single_gear_comp2);
  }
}
