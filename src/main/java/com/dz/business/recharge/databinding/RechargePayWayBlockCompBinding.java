/*
 * Holds typed references to the five views of the recharge_pay_way_block_comp layout: two image
 * views, a constraint container and two text views. The static methods either inflate the layout
 * or bind an existing tree. In both cases the data binding library's default component creates the
 * concrete subclass that assigns the fields.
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

/** Binding for the layout recharge_pay_way_block_comp: the views its users look up. */
public abstract class RechargePayWayBlockCompBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, like each view field here.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgPaySelectTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout rlRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStuckInfo;

  /**
   * Arguments are taken in field order. imgIcon and imgPaySelectTag share a type, as do
   * tvPayWayName and tvStuckInfo, so a swap would compile unnoticed.
   */
  public RechargePayWayBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgIcon, com.dz.foundation.ui.widget.DzImageView imgPaySelectTag, com.dz.foundation.ui.widget.DzConstraintLayout rlRoot, com.dz.foundation.ui.widget.DzTextView tvPayWayName, com.dz.foundation.ui.widget.DzTextView tvStuckInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.rlRoot = rlRoot;
    this.tvPayWayName = tvPayWayName;
    this.tvStuckInfo = tvStuckInfo;
  }

  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the layout by id. A given root is used for layout parameters and, with attachToRoot
    // true, as the new parent.
    return ViewDataBinding.<RechargePayWayBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargePayWayBlockCompBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout without creating new ones.
    return (RechargePayWayBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_pay_way_block_comp);
  }
}
