/*
 * Gives typed access to an arrow image and a coupon money text inside the recharge_coupon_comp
 * layout. Both fields are final and are set once by the constructor from views the subclass has
 * found. Instances come from the static inflate methods or from bind on an existing view.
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

/** Binding for the layout recharge_coupon_comp: the views its users look up. */
public abstract class RechargeCouponCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponMoney;

  /**
   * The subclass passes the two views in this parameter order. _localFieldCount is 0 there.
   */
  public RechargeCouponCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgArrow, com.dz.foundation.ui.widget.DzTextView tvCouponMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvCouponMoney = tvCouponMoney;
  }

  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the root
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true also adds the new root to root.
    return ViewDataBinding.<RechargeCouponCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponCompBinding bind(@NonNull View view) {
    // Binds a view already inflated from recharge_coupon_comp and casts the result.
    return (RechargeCouponCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_comp);
  }
}
