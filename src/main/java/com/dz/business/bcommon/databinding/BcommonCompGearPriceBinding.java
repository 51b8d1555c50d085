/*
 * Holds the tvCouponAmt text view and vClose view of the bcommon_comp_gear_price layout, plus
 * static methods to inflate it or bind an existing view; the Impl subclass looks the views up and
 * hands them to the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_comp_gear_price: the views its users look up. */
public abstract class BcommonCompGearPriceBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponAmt;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vClose;

  /**
   * Fields are final and set only here.
   */
  public BcommonCompGearPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvCouponAmt, com.dz.foundation.ui.widget.DzView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponAmt = tvCouponAmt;
    this.vClose = vClose;
  }

  @NonNull
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null root, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonCompGearPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BcommonCompGearPriceBinding>inflateInternal(inflater, R.layout.bcommon_comp_gear_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonCompGearPriceBinding bind(@NonNull View view) {
    // Passes this layout's id so the view is bound as bcommon_comp_gear_price.
    return (BcommonCompGearPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_comp_gear_price);
  }
}
