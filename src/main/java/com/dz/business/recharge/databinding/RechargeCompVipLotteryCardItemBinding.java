/*
 * Gives typed access to the three child views of one lottery card item: a card image and two text
 * views. The fields are final and are set once in the constructor from views the concrete subclass
 * has already found. Callers get an instance by inflating the layout or by binding a view that was
 * inflated earlier.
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

/** Binding for the layout recharge_comp_vip_lottery_card_item: the views its users look up. */
public abstract class RechargeCompVipLotteryCardItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCard;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDayLabel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  /**
   * The views arrive already located. _localFieldCount is how many observable fields the base
   * class should watch, and the concrete subclass passes 0.
   */
  public RechargeCompVipLotteryCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCard, com.dz.foundation.ui.widget.DzTextView tvDayLabel, com.dz.foundation.ui.widget.DzTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvDayLabel = tvDayLabel;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root gets no layout params from a container
    // and stays detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCompVipLotteryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated root is
    // also added to root.
    return ViewDataBinding.<RechargeCompVipLotteryCardItemBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, and
   * casts the result to this type.
   */
  public static RechargeCompVipLotteryCardItemBinding bind(@NonNull View view) {
    return (RechargeCompVipLotteryCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_comp_vip_lottery_card_item);
  }
}
