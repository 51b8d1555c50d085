/*
 * Gives typed access to the close icon, action text, description and title of the
 * bcommon_goto_login_dialog_comp layout. Its static inflate and bind entry points return the
 * concrete subclass through ViewDataBinding with the default component, and callers read the final
 * fields after creation.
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

/** Binding for the layout bcommon_goto_login_dialog_comp: the views its users look up. */
public abstract class BcommonGotoLoginDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Fields are assigned once here, from views the subclass has already found and cast.
   */
  public BcommonGotoLoginDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true also adds the inflated tree to that root.
    return ViewDataBinding.<BcommonGotoLoginDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_goto_login_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonGotoLoginDialogCompBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the same layout id as inflate.
    return (BcommonGotoLoginDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_goto_login_dialog_comp);
  }
}
