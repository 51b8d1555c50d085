/*
 * Typed binding for the vipchannel_coupon_comp layout. It exposes four views as final fields,
 * filled once by the constructor. The inflate overloads end in inflateInternal with that layout
 * id, and the bind overloads resolve the concrete VipchannelCouponCompBindingImpl through
 * ViewDataBinding.bind. No binding variables are declared.
 */
package com.dz.business.vipchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract; VipchannelCouponCompBindingImpl supplies the views from its mapped bindings array.
 */
public abstract class VipchannelCouponCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgArrow;

  @NonNull
  public final DzRelativeLayout rlArrowRoot;

  @NonNull
  public final DzTextView tvCouponContent;

  @NonNull
  public final DzTextView tvCouponMoney;

  /**
   * tvCouponContent and tvCouponMoney are both DzTextView. The subclass has to pass bindings[1]
   * and bindings[3] in this order, or the two texts would be swapped without any compile error.
   */
  public VipchannelCouponCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgArrow, DzRelativeLayout rlArrowRoot, DzTextView tvCouponContent,
      DzTextView tvCouponMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.rlArrowRoot = rlArrowRoot;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponMoney = tvCouponMoney;
  }

  @NonNull
  public static VipchannelCouponCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<VipchannelCouponCompBinding>inflateInternal(inflater, R.layout.vipchannel_coupon_comp, null, false, component);
  }

  @NonNull
  public static VipchannelCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelCouponCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the parent's layout params apply, and attachToRoot true also adds the root to
    // the parent.
    return ViewDataBinding.<VipchannelCouponCompBinding>inflateInternal(inflater, R.layout.vipchannel_coupon_comp, root, attachToRoot, component);
  }

  public static VipchannelCouponCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipchannelCouponCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this layout's binding. DataBinderMapperImpl throws for a
    // mismatched tag and returns null for layouts it does not handle.
    return (VipchannelCouponCompBinding)bind(component, view, R.layout.vipchannel_coupon_comp);
  }
}
