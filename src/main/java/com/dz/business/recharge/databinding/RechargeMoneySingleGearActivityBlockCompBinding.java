/*
 * Holds clRoot and the four text views tvBottomDesc, tvCorner, tvMoney and tvMoneyDesc of the
 * single-gear activity block layout as final fields filled once by the constructor. The static
 * methods either inflate a new tree or bind an existing one, each through the library's default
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

/** Binding for the layout recharge_money_single_gear_activity_block_comp: the views its users look up. */
public abstract class RechargeMoneySingleGearActivityBlockCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDesc;

  /**
   * Parameter order must match the cast order in the subclass, slots 1 to 5; the four text views
   * share a type, so a mix-up would not fail to compile.
   */
  public RechargeMoneySingleGearActivityBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
  }

  @NonNull
  public static RechargeMoneySingleGearActivityBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMoneySingleGearActivityBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the layout root gets no layout params from
    // a parent.
    return ViewDataBinding.<RechargeMoneySingleGearActivityBlockCompBinding>inflateInternal(inflater, R.layout.recharge_money_single_gear_activity_block_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeMoneySingleGearActivityBlockCompBinding bind(@NonNull View view) {
    // Uses the layout key to pick the binding class, so the view must be this layout's root.
    return (RechargeMoneySingleGearActivityBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_money_single_gear_activity_block_comp);
  }
}
