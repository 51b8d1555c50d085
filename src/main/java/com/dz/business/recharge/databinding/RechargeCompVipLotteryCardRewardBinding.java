/*
 * Holds typed references to the seven named child views of the lottery card reward layout: a
 * frame, a ConstraintLayout Group, two images, a linear layout, an amount text and a shape view.
 * Each field is final and is set once by the constructor from views the concrete subclass locates.
 * The static inflate methods create the views, and bind wraps views that already exist.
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

/** Binding for the layout recharge_comp_vip_lottery_card_reward: the views its users look up. */
public abstract class RechargeCompVipLotteryCardRewardBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flReward;

  /**
   * A ConstraintLayout Group does not lay out children. It applies visibility and elevation to the
   * views it references by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCardOpen;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCardReward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llAmountLabel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vShape;

  /**
   * Parameters arrive in the order the subclass casts them from its bindings array.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public RechargeCompVipLotteryCardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout flReward, androidx.constraintlayout.widget.Group group, com.dz.foundation.ui.widget.DzImageView ivCardOpen, com.dz.foundation.ui.widget.DzImageView ivCardReward, com.dz.foundation.ui.widget.DzLinearLayout llAmountLabel, com.dz.foundation.ui.widget.DzTextView tvAmount, com.dz.foundation.ui.widget.DzView vShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReward = flReward;
    this.group = group;
    this.ivCardOpen = ivCardOpen;
    this.ivCardReward = ivCardReward;
    this.llAmountLabel = llAmountLabel;
    this.tvAmount = tvAmount;
    this.vShape = vShape;
  }

  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCompVipLotteryCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates recharge_comp_vip_lottery_card_reward with the default binding component.
    // attachToRoot decides whether the root is added to root right away.
    return ViewDataBinding.<RechargeCompVipLotteryCardRewardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCompVipLotteryCardRewardBinding bind(@NonNull View view) {
    return (RechargeCompVipLotteryCardRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_comp_vip_lottery_card_reward);
  }
}
