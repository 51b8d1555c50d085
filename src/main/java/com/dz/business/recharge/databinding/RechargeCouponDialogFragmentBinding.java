/*
 * Exposes the single named child of the coupon dialog fragment layout, a recycler view for coupon
 * content. The field is final and is set once in the constructor. Instances come from inflating
 * the layout or from binding a view that was inflated earlier.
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

/** Binding for the layout recharge_coupon_dialog_fragment: the views its users look up. */
public abstract class RechargeCouponDialogFragmentBinding extends ViewDataBinding {
  /**
   * The caller still has to attach an adapter and a layout manager to the recycler before it shows
   * items.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent;

  /**
   * Receives the recycler already located by the subclass. _localFieldCount is passed as 0 there.
   */
  public RechargeCouponDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponContent = rvCouponContent;
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component. attachToRoot true adds the root to root as well.
    return ViewDataBinding.<RechargeCouponDialogFragmentBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of recharge_coupon_dialog_fragment rather than inflating one.
    return (RechargeCouponDialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog_fragment);
  }
}
