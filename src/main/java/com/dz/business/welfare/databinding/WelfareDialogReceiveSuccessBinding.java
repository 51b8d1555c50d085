/*
 * Gives typed access to three views of layout welfare_dialog_receive_success: a DzConstraintLayout
 * and two DzTextViews. The constructor stores them as final references. The static methods produce
 * an instance by inflating the layout or by binding an already-inflated view tree, each through
 * the default DataBindingComponent.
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

/** Binding for the layout welfare_dialog_receive_success: the views its users look up. */
public abstract class WelfareDialogReceiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTomorrow;

  /**
   * Views arrive in the subclass's slot order, 1 to 3, already cast to the declared types.
   */
  public WelfareDialogReceiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clBg, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvAward = tvAward;
    this.tvTomorrow = tvTomorrow;
  }

  @NonNull
  public static WelfareDialogReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step, so the returned object already holds all three views.
    return ViewDataBinding.<WelfareDialogReceiveSuccessBinding>inflateInternal(inflater, R.layout.welfare_dialog_receive_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogReceiveSuccessBinding bind(@NonNull View view) {
    return (WelfareDialogReceiveSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_receive_success);
  }
}
