/*
 * Typed handle on the recharge_vip_user_info_comp layout: a head image view and three text views
 * for the name, rule and subtitle, each stored once by the constructor. inflate creates the tree
 * through the default binding component, and bind wraps an existing root of this layout.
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

/** Binding for the layout recharge_vip_user_info_comp: the views its users look up. */
public abstract class RechargeVipUserInfoCompBinding extends ViewDataBinding {
  /**
   * The only image view; the other three are DzTextView.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivHead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRule;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubTitle;

  /**
   * tvName, tvRule and tvSubTitle share a type, so only the order of the constructor arguments
   * keeps them apart.
   */
  public RechargeVipUserInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivHead, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvRule, com.dz.foundation.ui.widget.DzTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipUserInfoCompBinding>inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipUserInfoCompBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (RechargeVipUserInfoCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_user_info_comp);
  }
}
