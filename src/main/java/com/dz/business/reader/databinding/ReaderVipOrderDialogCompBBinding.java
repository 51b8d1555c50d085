/*
 * Declares the typed holder for the dialog layout reader_vip_order_dialog_comp_b, whose ten views
 * include recharge and agreement components from other modules alongside the foundation widgets. A
 * generated subclass supplies the views in its constructor. Callers get an instance through the
 * static factories: inflate builds a new view tree for the layout, and bind wraps views already
 * inflated from it. Overloads without a component argument use the library's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderVipOrderDialogCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final OrderVipRechargeComp compRecharge;

  @NonNull
  public final DzView dzBottomLine;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivHand;

  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Takes the views in alphabetical field order, which the subclass must follow when passing its
   * binding slots. Swapping two views of the same type, such as clBottom and clRoot, would still
   * compile but bind the wrong view.
   */
  public ReaderVipOrderDialogCompBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clRoot, RechargeAgreementComp compAgreementRoot,
      OrderVipRechargeComp compRecharge, DzView dzBottomLine, DzImageView ivClose,
      DzImageView ivHand, DzNestedScrollView nsRecharge, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.dzBottomLine = dzBottomLine;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.nsRecharge = nsRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for the three-argument form above.
    return ViewDataBinding.<ReaderVipOrderDialogCompBBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderVipOrderDialogCompBBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp_b, null, false, component);
  }

  public static ReaderVipOrderDialogCompBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVipOrderDialogCompBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view against this layout id. The cast assumes the
    // library returns this dialog's binding type.
    return (ReaderVipOrderDialogCompBBinding)bind(component, view, R.layout.reader_vip_order_dialog_comp_b);
  }
}
