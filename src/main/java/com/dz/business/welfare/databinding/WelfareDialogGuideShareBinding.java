/*
 * Gives typed access to seven views of layout welfare_dialog_guide_share: one DzConstraintLayout,
 * two DzImageViews and four DzTextViews. The constructor only stores the references it is handed.
 * The static inflate and bind methods build an instance from a fresh inflation or from an existing
 * view tree, through the default DataBindingComponent.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.welfare.R;

/** Binding for the layout welfare_dialog_guide_share: the views its users look up. */
public abstract class WelfareDialogGuideShareBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTips;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAddGold;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKd;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvShare;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTips1;

  /**
   * Parameters follow the subclass's slot order, 1 to 7, and each slot is cast to the declared
   * type before this constructor is called.
   */
  public WelfareDialogGuideShareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clTips, com.dz.foundation.ui.widget.DzImageView ivAddGold, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvKd, com.dz.foundation.ui.widget.DzTextView tvShare, com.dz.foundation.ui.widget.DzTextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.ivAddGold = ivAddGold;
    this.ivClose = ivClose;
    this.tvAward = tvAward;
    this.tvKd = tvKd;
    this.tvShare = tvShare;
    this.tvTips1 = tvTips1;
  }

  @NonNull
  public static WelfareDialogGuideShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the parent are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogGuideShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen in one step, so the returned object already holds all seven
    // views.
    return ViewDataBinding.<WelfareDialogGuideShareBinding>inflateInternal(inflater, R.layout.welfare_dialog_guide_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogGuideShareBinding bind(@NonNull View view) {
    return (WelfareDialogGuideShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_guide_share);
  }
}
