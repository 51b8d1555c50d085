/*
 * Exposes six views of the bcommon_recharge_single_gear_dialog_comp2 layout as public final
 * fields: a DzView, a DzTextView button, a RechargeAgreementComp, a DzImageView, a DzFrameLayout
 * and a title DzTextView. The two inflate overloads build a new tree and bind wraps an existing
 * one. Each passes DataBindingUtil's default component to the library, which returns the concrete
 * binding with all six fields filled.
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

/** Binding for the layout bcommon_recharge_single_gear_dialog_comp2: the views its users look up. */
public abstract class BcommonRechargeSingleGearDialogComp2Binding extends ViewDataBinding {
  /**
   * This field has the same name as its class. Where Java meets a name that could be either a
   * variable or a type, it takes the variable, so code in this class must not qualify static
   * members with the bare class name.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzView BcommonRechargeSingleGearDialogComp2Binding;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnAction;

  @NonNull
  public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout rechargeContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The first parameter hides the field of the same name, which is why the assignment below goes
   * through this. The parameters have different types, so an argument given in the wrong order is
   * caught at compile time unless the two DzTextView arguments, btnAction and tvTitle, are swapped
   * with each other.
   */
  public BcommonRechargeSingleGearDialogComp2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzView BcommonRechargeSingleGearDialogComp2Binding, com.dz.foundation.ui.widget.DzTextView btnAction, com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzFrameLayout rechargeContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BcommonRechargeSingleGearDialogComp2Binding = BcommonRechargeSingleGearDialogComp2Binding;
    this.btnAction = btnAction;
    this.compAgreementRoot = compAgreementRoot;
    this.ivClose = ivClose;
    this.rechargeContent = rechargeContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonRechargeSingleGearDialogComp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree is returned detached, and the root
    // layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonRechargeSingleGearDialogComp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The class name appears here only as a type argument, where the same-named field cannot take
    // its place.
    return ViewDataBinding.<BcommonRechargeSingleGearDialogComp2Binding>inflateInternal(inflater, R.layout.bcommon_recharge_single_gear_dialog_comp2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonRechargeSingleGearDialogComp2Binding bind(@NonNull View view) {
    // The cast is a type context, so the name refers to the class here, not to the field.
    return (BcommonRechargeSingleGearDialogComp2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_recharge_single_gear_dialog_comp2);
  }
}
