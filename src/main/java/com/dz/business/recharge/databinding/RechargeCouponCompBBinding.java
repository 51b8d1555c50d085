/*
 * Binding for a layout with no named child views. Callers reach only the root view through the
 * base class, either after inflating the layout or after binding an existing view.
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

/** Binding for the layout recharge_coupon_comp_b: the views its users look up. */
public abstract class RechargeCouponCompBBinding extends ViewDataBinding {

  /**
   * There are no view fields to set. Only the component, root and observable-field count reach the
   * base class.
   */
  public RechargeCouponCompBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeCouponCompBBinding>inflateInternal(inflater, R.layout.recharge_coupon_comp_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponCompBBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from recharge_coupon_comp_b instead of creating one.
    return (RechargeCouponCompBBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_comp_b);
  }
}
