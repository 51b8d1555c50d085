/*
 * Gives typed access to three views of the recharge_tip_dialog layout: two text views and an
 * image. The static methods inflate the layout or bind an existing tree. The data binding
 * library's default component creates the concrete binding that sets these fields.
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

/** Binding for the layout recharge_tip_dialog: the views its users look up. */
public abstract class RechargeTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnIKnow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  /**
   * btnIKnow and tvContent share a type, so their argument order must match the fields.
   */
  public RechargeTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnIKnow, com.dz.foundation.ui.widget.DzImageView imgClose, com.dz.foundation.ui.widget.DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIKnow = btnIKnow;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RechargeTipDialogBinding>inflateInternal(inflater, R.layout.recharge_tip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeTipDialogBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout; the cast relies on the binding registered for
    // its id.
    return (RechargeTipDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_tip_dialog);
  }
}
