/*
 * Holds the two recycler lists of the recharge_panel_outside_single_gear_comp layout. Callers get
 * them by inflating the layout or by binding an existing tree, and the library builds the concrete
 * subclass either way.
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

/** Binding for the layout recharge_panel_outside_single_gear_comp: the views its users look up. */
public abstract class RechargePanelOutsideSingleGearCompBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the layout gives the rv_money id.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  /**
   * rvMoney comes before rvPayWay; because both have the same type, the compiler cannot catch them
   * swapped.
   */
  public RechargePanelOutsideSingleGearCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
  }

  @NonNull
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and returns its binding; attachToRoot true adds the tree to
    // root.
    return ViewDataBinding.<RechargePanelOutsideSingleGearCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_single_gear_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargePanelOutsideSingleGearCompBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return (RechargePanelOutsideSingleGearCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_panel_outside_single_gear_comp);
  }
}
