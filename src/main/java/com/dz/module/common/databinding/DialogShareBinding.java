/*
 * Abstract data-binding class for the dialog_share layout: it holds the three views with ids in
 * that layout and gives static ways to get an instance. inflate builds the view tree from
 * R.layout.dialog_share and returns the binding that the default component creates for it; bind
 * wraps a view that is already inflated. The concrete subclass finds the views and passes them to
 * the constructor, which stores them in final fields.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.module.common.R;

/** Binding for the layout dialog_share: the views its users look up. */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llFriendsCircle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llWechat;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  /**
   * Called by the subclass once it has found the views; _localFieldCount is the number of observed
   * fields, and DialogShareBindingImpl passes 0.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llFriendsCircle, com.dz.foundation.ui.widget.DzLinearLayout llWechat, com.dz.foundation.ui.widget.DzTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFriendsCircle = llFriendsCircle;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
