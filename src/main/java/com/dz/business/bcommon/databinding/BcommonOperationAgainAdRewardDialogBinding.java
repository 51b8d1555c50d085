/*
 * Collects the five views of the bcommon_operation_again_ad_reward_dialog layout as final fields:
 * a watch-ad button, a close icon, a time value, a time unit and a title. The static inflate and
 * bind methods obtain the concrete binding through ViewDataBinding, using the default component
 * and this layout's id. Callers then read the fields directly.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_operation_again_ad_reward_dialog: the views its users look up. */
public abstract class BcommonOperationAgainAdRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnWatchAd;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTimeUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTimeValue;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters arrive in slot order from the subclass and are stored once; the base class gets the
   * root and the number of watched fields.
   */
  public BcommonOperationAgainAdRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnWatchAd, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvTimeUnit, com.dz.foundation.ui.widget.DzTextView tvTimeValue, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchAd = btnWatchAd;
    this.ivClose = ivClose;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonOperationAgainAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonOperationAgainAdRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is what links this call to the concrete binding class.
    return ViewDataBinding.<BcommonOperationAgainAdRewardDialogBinding>inflateInternal(inflater, R.layout.bcommon_operation_again_ad_reward_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonOperationAgainAdRewardDialogBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return (BcommonOperationAgainAdRewardDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_operation_again_ad_reward_dialog);
  }
}
