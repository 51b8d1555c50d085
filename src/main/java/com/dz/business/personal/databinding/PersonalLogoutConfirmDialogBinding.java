/*
 * Exposes the four text views of layout personal_logout_confirm_dialog: btnCancel, btnOk, tvBlack
 * and tvRed. inflate creates the tree and bind wraps one that already exists. Both call into the
 * data binding library with this layout id and the default component, and the subclass it creates
 * assigns the fields once through the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_logout_confirm_dialog: the views its users look up. */
public abstract class PersonalLogoutConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBlack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRed;

  /**
   * All four parameters share one type, so only their order links each view to the right field;
   * the subclass passes slots 1 to 4 in this order.
   */
  public PersonalLogoutConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnCancel, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzTextView tvBlack, com.dz.foundation.ui.widget.DzTextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvBlack = tvBlack;
    this.tvRed = tvRed;
  }

  @NonNull
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLogoutConfirmDialogBinding>inflateInternal(inflater, R.layout.personal_logout_confirm_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutConfirmDialogBinding bind(@NonNull View view) {
    return (PersonalLogoutConfirmDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_logout_confirm_dialog);
  }
}
