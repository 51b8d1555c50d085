/*
 * Exposes the single text view of the coupon tip layout and gives three ways to get a binding: two
 * inflate overloads that build the views and one bind that wraps views already on screen.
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

/** Binding for the layout recharge_coupon_tip_comp: the views its users look up. */
public abstract class RechargeCouponTipCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTip;

  public RechargeCouponTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout root's own layout attributes are not turned into
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeCouponTipCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_tip_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponTipCompBinding bind(@NonNull View view) {
    // The view must be the root of a recharge_coupon_tip_comp layout, since the layout key passed
    // here tells the library which binding to build.
    return (RechargeCouponTipCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_tip_comp);
  }
}
