/*
 * Holds the avatar image view and two text views of the recharge_vip_comment_item_comp layout, and
 * provides inflate and bind to create a binding for it. RechargeVipCommentItemCompBindingImpl
 * looks these views up by id and passes them to the constructor. The constructor stores them in
 * final fields that callers read directly.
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

/** Binding for the layout recharge_vip_comment_item_comp: the views its users look up. */
public abstract class RechargeVipCommentItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivHead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvComment;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * tvComment and tvName share one type, so swapping their arguments compiles but gives each field
   * the other text view.
   */
  public RechargeVipCommentItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivHead, com.dz.foundation.ui.widget.DzTextView tvComment, com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @NonNull
  public static RechargeVipCommentItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipCommentItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil for the binding it creates.
    return ViewDataBinding.<RechargeVipCommentItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_comment_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipCommentItemCompBinding bind(@NonNull View view) {
    return (RechargeVipCommentItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_comment_item_comp);
  }
}
