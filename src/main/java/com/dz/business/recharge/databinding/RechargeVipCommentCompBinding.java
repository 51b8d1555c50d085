/*
 * Holds the comment list and title views of the recharge_vip_comment_comp layout, and creates a
 * binding for that layout by inflating it or by wrapping an already inflated view.
 * RechargeVipCommentCompBindingImpl supplies both views to the constructor, which stores them in
 * final fields.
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

/** Binding for the layout recharge_vip_comment_comp: the views its users look up. */
public abstract class RechargeVipCommentCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvComment;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * rvComment must come before tvTitle, matching the order of the subclass's casts.
   */
  public RechargeVipCommentCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvComment, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComment = rvComment;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, because the parent is null and attachToRoot is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RechargeVipCommentCompBinding>inflateInternal(inflater, R.layout.recharge_vip_comment_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipCommentCompBinding bind(@NonNull View view) {
    // The layout id lets the lookup confirm which layout the view was inflated from.
    return (RechargeVipCommentCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_comment_comp);
  }
}
