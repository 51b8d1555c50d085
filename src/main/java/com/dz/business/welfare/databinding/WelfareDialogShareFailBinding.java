/*
 * Inflates the welfare_dialog_share_fail layout, or attaches to a copy already inflated, and
 * exposes its close image, button text and title text as final fields. Both inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id and the default binding component, and
 * bind wraps a tree that already exists. Either way the object returned is a concrete subclass
 * that filled the three fields in its constructor.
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

/** Binding for the layout welfare_dialog_share_fail: the views its users look up. */
public abstract class WelfareDialogShareFailBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvButton;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Stores each view once. _localFieldCount goes straight to ViewDataBinding and is 0 from
   * WelfareDialogShareFailBindingImpl, since that class observes nothing.
   */
  public WelfareDialogShareFailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvButton, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareDialogShareFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false gives a tree with no parent, so the caller must add
    // getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogShareFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareDialogShareFailBinding>inflateInternal(inflater, R.layout.welfare_dialog_share_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogShareFailBinding bind(@NonNull View view) {
    return (WelfareDialogShareFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_share_fail);
  }
}
