/*
 * Exposes the views of an exit account dialog layout as final fields: two buttons, two text views
 * and an inner DzConstraintLayout. It also gives static factories for
 * R.layout.personal_exit_account_dialog_comp. inflate goes through inflateInternal with the
 * default DataBindingComponent, which builds the concrete binding and passes the five views to
 * this constructor, while bind does the same for a tree inflated elsewhere. contentView is a child
 * container with its own id, distinct from the binding's root.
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

/** Binding for the layout personal_exit_account_dialog_comp: the views its users look up. */
public abstract class PersonalExitAccountDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  /**
   * A container below the root, found by its content_view id rather than being the root itself.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout contentView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The subclass passes views in the order btnCancel, btnOk, contentView, tvContent, tvTitle, and
   * each field is set only here.
   */
  public PersonalExitAccountDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnCancel, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzConstraintLayout contentView, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalExitAccountDialogCompBinding>inflateInternal(inflater, R.layout.personal_exit_account_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view) {
    // The cast assumes view is the root of this layout.
    return (PersonalExitAccountDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_exit_account_dialog_comp);
  }
}
