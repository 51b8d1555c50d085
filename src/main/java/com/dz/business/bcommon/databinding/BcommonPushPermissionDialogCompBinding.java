/*
 * Exposes the single DzFrameLayout of the bcommon_push_permission_dialog_comp layout as flContent,
 * along with static factories. inflate creates the tree and bind wraps an existing one, both
 * through the library with DataBindingUtil's default component.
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

/** Binding for the layout bcommon_push_permission_dialog_comp: the views its users look up. */
public abstract class BcommonPushPermissionDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flContent;

  /**
   * Takes the frame layout that was found in the inflated tree and stores it in flContent.
   */
  public BcommonPushPermissionDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree comes back detached and the root layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonPushPermissionDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is handed to the library here, so a component set through
    // DataBindingUtil.setDefaultComponent applies.
    return ViewDataBinding.<BcommonPushPermissionDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_push_permission_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonPushPermissionDialogCompBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout. The cast narrows the library's return type.
    return (BcommonPushPermissionDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_push_permission_dialog_comp);
  }
}
