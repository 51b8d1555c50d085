/*
 * Gives typed access to nine views of the recharge_panel_outside_comp layout. Callers either
 * inflate a fresh tree or bind one that already exists. Both routes go through the data binding
 * library with its default component, which builds the concrete subclass, and that subclass fills
 * every final field once in the constructor.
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

/** Binding for the layout recharge_panel_outside_comp: the views its users look up. */
public abstract class RechargePanelOutsideCompBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps pointing at
   * the same views for its whole life.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView dzLine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llMore;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayMore;

  /**
   * The views arrive in field order; _localFieldCount is handed to the base class, which sizes its
   * table of observed fields from it.
   */
  public RechargePanelOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.foundation.ui.widget.DzView dzLine, com.dz.foundation.ui.widget.DzImageView imgArrow, com.dz.foundation.ui.widget.DzLinearLayout llMore, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzTextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  @NonNull
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters written on the layout's root are
    // not resolved against a container; callers who add the view later must allow for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePanelOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, when given, only
    // resolves the layout parameters of the new tree's root.
    return ViewDataBinding.<RechargePanelOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_panel_outside_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargePanelOutsideCompBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout instead of inflating again; the cast holds
    // because the library returns the binding registered for this layout id.
    return (RechargePanelOutsideCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_panel_outside_comp);
  }
}
