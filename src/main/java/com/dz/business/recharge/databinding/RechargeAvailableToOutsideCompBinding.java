/*
 * Defines typed references to the six id-tagged views of the recharge available-to-outside
 * component layout. inflate with one argument forwards to the three-argument form, which calls
 * inflateInternal with this layout and the default component. bind wraps a view that already
 * exists, using the same layout id. The constructor sets each final field once from the views a
 * subclass found, so callers use these fields instead of finding views by id.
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

/** Binding for the layout recharge_available_to_outside_comp: the views its users look up. */
public abstract class RechargeAvailableToOutsideCompBinding extends ViewDataBinding {
  /**
   * Holds the coupon component typed as its own class, so its methods are reachable directly.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  /**
   * rvMoney and rvPayWay are both recycler views, kept apart only by name.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayMore;

  /**
   * Stores the six references as received. The subclass supplies them by slot, 1 to 6, and passes
   * 0 for _localFieldCount.
   */
  public RechargeAvailableToOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.foundation.ui.widget.DzImageView imgArrow, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzTextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCoupon = compCoupon;
    this.imgArrow = imgArrow;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, but the binding still
    // refers to this layout's views.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view) {
    // Casts the binding found for view, so view should come from this layout.
    return (RechargeAvailableToOutsideCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_available_to_outside_comp);
  }
}
