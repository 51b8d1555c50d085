/*
 * Provides typed references to the seven id-tagged views of the recharge VIP lottery card layout,
 * plus static ways to obtain a filled instance. inflate with one argument forwards to the
 * three-argument form, which calls inflateInternal with this layout and the default component.
 * bind wraps a view that already exists, using the same layout id. The constructor sets the final
 * fields once, so each binding keeps the views of a single inflation.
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

/** Binding for the layout recharge_comp_vip_lottery_card: the views its users look up. */
public abstract class RechargeCompVipLotteryCardBinding extends ViewDataBinding {
  /**
   * The only recycler view in this binding.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  /**
   * flAmount and flAmountCard share a frame layout type and differ only by field.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAmountCard;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTargetAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Keeps each reference in the order received. The subclass passes them by slot, 1 to 7, with 0
   * for _localFieldCount.
   */
  public RechargeCompVipLotteryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView drv, com.dz.foundation.ui.widget.DzFrameLayout flAmount, com.dz.foundation.ui.widget.DzFrameLayout flAmountCard, com.dz.foundation.ui.widget.DzTextView tvAmount, com.dz.foundation.ui.widget.DzTextView tvSubTitle, com.dz.foundation.ui.widget.DzTextView tvTargetAmount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.flAmount = flAmount;
    this.flAmountCard = flAmountCard;
    this.tvAmount = tvAmount;
    this.tvSubTitle = tvSubTitle;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and leaves the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCompVipLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Performs the inflation for both overloads. attachToRoot true adds the layout under root.
    return ViewDataBinding.<RechargeCompVipLotteryCardBinding>inflateInternal(inflater, R.layout.recharge_comp_vip_lottery_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCompVipLotteryCardBinding bind(@NonNull View view) {
    // Casts the binding found for view to this type, so the view must be the root of this layout.
    return (RechargeCompVipLotteryCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_comp_vip_lottery_card);
  }
}
