/*
 * Holds six views of the bcommon_comp_opera_coupon layout, a close image and five text views, plus
 * static methods to inflate the layout or bind an existing view; the Impl subclass locates the
 * views and passes them in constructor order.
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

/** Binding for the layout bcommon_comp_opera_coupon: the views its users look up. */
public abstract class BcommonCompOperaCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLabel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Argument order matches the Impl's slots 1 to 6, from ivClose to tvTitle; swapping two of the
   * same type would compile and bind the wrong views.
   */
  public BcommonCompOperaCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvLabel, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding with the default DataBindingComponent.
    return ViewDataBinding.<BcommonCompOperaCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_opera_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonCompOperaCouponBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (BcommonCompOperaCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_comp_opera_coupon);
  }
}
