/*
 * Holds eleven views of the bcommon_comp_operation_coupon layout, a close image, the llGoAd row
 * and nine text views, plus static methods to inflate the layout or bind an existing view; the
 * Impl subclass locates the views and passes them to the constructor in slot order.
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

/** Binding for the layout bcommon_comp_operation_coupon: the views its users look up. */
public abstract class BcommonCompOperationCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  /**
   * The only layout container among the fields; the rest are an image and text views.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llGoAd;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAdCountdown;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAdDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponAmt;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponUseScene;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSave;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Eleven views in the order of the Impl's slots 1 to 11; nine share the DzTextView type, so a
   * reordering would still compile and bind wrong views.
   */
  public BcommonCompOperationCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzLinearLayout llGoAd, com.dz.foundation.ui.widget.DzTextView tvAdCountdown, com.dz.foundation.ui.widget.DzTextView tvAdDesc, com.dz.foundation.ui.widget.DzTextView tvCouponAmt, com.dz.foundation.ui.widget.DzTextView tvCouponDate, com.dz.foundation.ui.widget.DzTextView tvCouponDesc, com.dz.foundation.ui.widget.DzTextView tvCouponTitle, com.dz.foundation.ui.widget.DzTextView tvCouponUseScene, com.dz.foundation.ui.widget.DzTextView tvSave, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llGoAd = llGoAd;
    this.tvAdCountdown = tvAdCountdown;
    this.tvAdDesc = tvAdDesc;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseScene = tvCouponUseScene;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonCompOperationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation runs through ViewDataBinding.inflateInternal with the layout id and the default
    // component.
    return ViewDataBinding.<BcommonCompOperationCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_operation_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonCompOperationCouponBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (BcommonCompOperationCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_comp_operation_coupon);
  }
}
