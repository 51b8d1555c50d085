/*
 * Holds the three id'd views of a tips dialog layout and offers static factories for
 * R.layout.personal_common_tips_dialog. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form asks inflateInternal, with the default DataBindingComponent,
 * to inflate the layout and build the concrete binding, which fills these final fields through the
 * constructor. bind builds a binding over a tree that already exists.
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

/** Binding for the layout personal_common_tips_dialog: the views its users look up. */
public abstract class PersonalCommonTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The views come from the subclass in the order btnOk, tvContent, tvTitle, and are never
   * reassigned.
   */
  public PersonalCommonTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout params, and a
    // null root means none are applied.
    return ViewDataBinding.<PersonalCommonTipsDialogBinding>inflateInternal(inflater, R.layout.personal_common_tips_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalCommonTipsDialogBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout.
    return (PersonalCommonTipsDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_common_tips_dialog);
  }
}
