/*
 * Gives typed access to the thirteen views of the pay confirmation dialog layout and creates
 * instances by inflating that layout or by binding to a root that is already inflated. The inflate
 * overloads and the bind overload that take no component add the default binding component and
 * delegate to the deprecated variants, which pass the layout id to ViewDataBinding. The library
 * then builds the concrete subclass, whose constructor assigns every final field once.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.AutoPayCheckTtsComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderConfirmPayDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  @NonNull
  public final AutoPayCheckTtsComp compAutoPayCheck;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments arrive in alphabetical order of the field names, not in layout order; the subclass
   * supplies each view cast from its binding slot, and none may be null because the fields are
   * marked NonNull.
   */
  public ReaderConfirmPayDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, AutoPayCheckTtsComp compAutoPayCheck, DzImageView ivClose,
      DzConstraintLayout menuBottom, DzTextView tvAmountTitle, DzTextView tvAmountUnit,
      DzTextView tvAmountValue, DzTextView tvPriceTitle, DzTextView tvPriceUnit,
      DzTextView tvPriceValue, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAutoPayCheck = compAutoPayCheck;
    this.ivClose = ivClose;
    this.menuBottom = menuBottom;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the root's layout_ attributes, since LayoutInflater has no
    // parent to build layout params from.
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderConfirmPayDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent at once; when it is false, parent
    // only serves to compute layout params.
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, R.layout.reader_confirm_pay_dialog_comp, parent, attachToParent, component);
  }

  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the pay confirmation layout, and the cast narrows the plain
    // ViewDataBinding the library returns.
    return (ReaderConfirmPayDialogCompBinding)bind(component, view, R.layout.reader_confirm_pay_dialog_comp);
  }
}
