/*
 * Gives typed access to the ivDismiss image view of layout welfare_dialog_add_shelf. Static
 * methods return the binding either by inflating that layout or by binding an already-inflated
 * root view, each through the default DataBindingComponent.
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

/** Binding for the layout welfare_dialog_add_shelf: the views its users look up. */
public abstract class WelfareDialogAddShelfBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDismiss;

  public WelfareDialogAddShelfBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static WelfareDialogAddShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareDialogAddShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareDialogAddShelfBinding>inflateInternal(inflater, R.layout.welfare_dialog_add_shelf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from welfare_dialog_add_shelf, passing that layout id so
   * the library picks the matching binding before the cast to this type.
   */
  public static WelfareDialogAddShelfBinding bind(@NonNull View view) {
    return (WelfareDialogAddShelfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_dialog_add_shelf);
  }
}
