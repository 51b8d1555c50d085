/*
 * Gives typed access to six views of layout welfare_dialog_open_push, three DzImageViews and three
 * DzTextViews, kept as final references set once in the constructor. The static methods return an
 * instance by inflating the layout, optionally into a parent, or by binding a view tree that is
 * already inflated. Each path uses the default DataBindingComponent.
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

/** Binding for the layout welfare_dialog_open_push: the views its users look up. */
public abstract class WelfareDialogOpenPushBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDismiss;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPlan1Ic;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPlan1TvIc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvButton;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPlan1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPlan1Content;

  /**
   * Parameter order matches the subclass's bindings slots 1 to 6, so any change here must be
   * mirrored in its casts.
   */
  public WelfareDialogOpenPushBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivDismiss, com.dz.foundation.ui.widget.DzImageView ivPlan1Ic, com.dz.foundation.ui.widget.DzImageView ivPlan1TvIc, com.dz.foundation.ui.widget.DzTextView tvButton, com.dz.foundation.ui.widget.DzTextView tvPlan1, com.dz.foundation.ui.widget.DzTextView tvPlan1Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivPlan1Ic = ivPlan1Ic;
    this.ivPlan1TvIc = ivPlan1TvIc;
    this.tvButton = tvButton;
    this.tvPlan1 = tvPlan1;
    this.tvPlan1Content = tvPlan1Content;
  }

  @NonNull
  public static WelfareDialogOpenPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogOpenPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareDialogOpenPushBinding>inflateInternal(inflater, R.layout.welfare_dialog_open_push, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogOpenPushBinding bind(@NonNull View view) {
    return (WelfareDialogOpenPushBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_open_push);
  }
}
