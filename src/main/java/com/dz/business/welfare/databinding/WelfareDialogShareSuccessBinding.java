/*
 * Inflates or binds the welfare_dialog_share_success layout and gives callers its close image,
 * award text and button text through final fields. The three-argument inflate does the work
 * through ViewDataBinding.inflateInternal and the default component, and the one-argument form
 * forwards with no parent. bind is for a tree inflated elsewhere and casts the binding made for
 * this layout id.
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

/** Binding for the layout welfare_dialog_share_success: the views its users look up. */
public abstract class WelfareDialogShareSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvButton;

  /**
   * The fields are final and set only here, so a binding refers to the same three views for its
   * whole life.
   */
  public WelfareDialogShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvAward, com.dz.foundation.ui.widget.DzTextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAward = tvAward;
    this.tvButton = tvButton;
  }

  @NonNull
  public static WelfareDialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareDialogShareSuccessBinding>inflateInternal(inflater, R.layout.welfare_dialog_share_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogShareSuccessBinding bind(@NonNull View view) {
    return (WelfareDialogShareSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_share_success);
  }
}
