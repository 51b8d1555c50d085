/*
 * Holds the views of the coupon dialog layout: a close image, a rule text, two tab texts, a title
 * and a ViewPager2 for paged content. The six fields are final and are set once by the constructor
 * from views the subclass resolves. Callers obtain an instance by inflating the layout or by
 * binding an existing view, and they wire listeners and the pager themselves.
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

/** Binding for the layout recharge_coupon_dialog: the views its users look up. */
public abstract class RechargeCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRule;

  /**
   * This tab label and tvTabValid are separate text views. Nothing in this binding switches
   * between them.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTabInvalid;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTabValid;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The views are passed in the same order that the subclass casts them from its slots.
   */
  public RechargeCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgClose, com.dz.foundation.ui.widget.DzTextView tvRule, com.dz.foundation.ui.widget.DzTextView tvTabInvalid, com.dz.foundation.ui.widget.DzTextView tvTabValid, com.dz.foundation.ui.widget.DzTextView tvTitle, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvRule = tvRule;
    this.tvTabInvalid = tvTabInvalid;
    this.tvTabValid = tvTabValid;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates recharge_coupon_dialog with the default component. With attachToRoot true the root
    // is also added to root.
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result.
    return (RechargeCouponDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog);
  }
}
