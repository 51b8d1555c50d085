/*
 * Exposes the three named views of one coupon row: a selection image, a money text and a time
 * text. Each field is final and is set once by the constructor from views the subclass resolves.
 * Instances come from the inflate methods or from bind on an existing view.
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

/** Binding for the layout recharge_coupon_dialog_item_comp: the views its users look up. */
public abstract class RechargeCouponDialogItemCompBinding extends ViewDataBinding {
  /**
   * Holds the selection marker image. This binding never changes its state, so the caller must
   * update it.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgSelect;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponTime;

  /**
   * Takes the views in the order the subclass casts them. _localFieldCount is 0 from that
   * subclass.
   */
  public RechargeCouponDialogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgSelect, com.dz.foundation.ui.widget.DzTextView tvCouponMoney, com.dz.foundation.ui.widget.DzTextView tvCouponTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTime = tvCouponTime;
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot true also adds the new root to root.
    return ViewDataBinding.<RechargeCouponDialogItemCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view) {
    // Reuses an already inflated view of recharge_coupon_dialog_item_comp and casts the result.
    return (RechargeCouponDialogItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog_item_comp);
  }
}
