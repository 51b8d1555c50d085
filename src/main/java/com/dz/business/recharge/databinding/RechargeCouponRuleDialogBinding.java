/*
 * Exposes the three named views of the coupon rule dialog layout: a close image, a content text
 * and a title text. The fields are final and are set once in the constructor from views the
 * subclass has found. Callers obtain an instance through the inflate methods or by binding an
 * existing view, and they fill the texts and the close handling themselves.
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

/** Binding for the layout recharge_coupon_rule_dialog: the views its users look up. */
public abstract class RechargeCouponRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle;

  /**
   * Parameter order follows the subclass's slot casts. _localFieldCount is how many observable
   * fields the base class tracks.
   */
  public RechargeCouponRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose, com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent, com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponRuleClose = imgCouponRuleClose;
    this.tvCouponRuleContent = tvCouponRuleContent;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the root is added to root
    // immediately.
    return ViewDataBinding.<RechargeCouponRuleDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponRuleDialogBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from recharge_coupon_rule_dialog rather than creating a new
    // one, and casts the result.
    return (RechargeCouponRuleDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_rule_dialog);
  }
}
