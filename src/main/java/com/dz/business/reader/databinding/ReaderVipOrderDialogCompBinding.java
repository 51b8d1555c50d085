/*
 * Holds typed references to the views of the reader VIP order dialog layout and offers static
 * factories that inflate or bind that layout. The constructor sets each field once from the view
 * array the subclass maps. The overloads without a component pass DataBindingUtil's default
 * component. The overloads that take a component call the ViewDataBinding helpers with this layout
 * id and cast the result to this type.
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

public abstract class ReaderVipOrderDialogCompBinding extends ViewDataBinding {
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
   * Receives views already found and cast by the subclass, which passes 0 for _localFieldCount
   * because the layout watches no observable fields.
   */
  public ReaderVipOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzConstraintLayout clBottom, DzConstraintLayout clRoot,
      RechargeAgreementComp compAgreementRoot, OrderVipRechargeComp compRecharge, DzView dzBottomLine,
      DzImageView ivClose, DzImageView ivHand, DzNestedScrollView nsRecharge, DzTextView tvTitle) {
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

  /**
   * The view must be the root of reader_vip_order_dialog_comp, because binding looks the layout up
   * by this id and the cast below expects the mapper to return this type.
   */
  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when root is null, layout
   * parameters declared on the XML root are not applied.
   */
  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only while the layout id maps to this binding class; a view from another
    // layout makes the cast fail.
    return (ReaderVipOrderDialogCompBinding)bind(component, view, R.layout.reader_vip_order_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReaderVipOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container or dialog itself.
   */
  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderVipOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, null, false, component);
  }
}
