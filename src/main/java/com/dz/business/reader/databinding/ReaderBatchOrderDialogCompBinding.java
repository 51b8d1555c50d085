/*
 * Holds typed, non-null references to fifteen views of the reader_batch_order_dialog_comp layout.
 * These include a button, containers, a nested scroll view, a loading component, a recharge
 * component, an agreement component and several text views. The constructor takes the views in
 * alphabetical order of field name. The static inflate and bind methods route through
 * ViewDataBinding with this layout id and the default component unless one is supplied.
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
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.BatchOrderRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBatchOrderDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final BatchOrderRechargeComp compRecharge;

  @NonNull
  public final DzImageView ivClose;

  /**
   * The loading view is typed as LoadingComponent from the shared base module, not as a plain
   * widget.
   */
  @NonNull
  public final LoadingComponent loading;

  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvNoBatchOrder;

  @NonNull
  public final DzTextView tvNotEnoughAlert;

  @NonNull
  public final DzTextView tvStartChapter;

  @NonNull
  public final DzTextView tvStartChapterRemark;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters sit in alphabetical order of field name, so adding a view shifts the position of
   * every later argument; each one is stored after the base class records the component, root and
   * field count.
   */
  public ReaderBatchOrderDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, RechargeAgreementComp compAgreementRoot,
      BatchOrderRechargeComp compRecharge, DzImageView ivClose, LoadingComponent loading,
      DzNestedScrollView nsRecharge, DzTextView tvAmountTitle, DzTextView tvAmountValue,
      DzTextView tvNoBatchOrder, DzTextView tvNotEnoughAlert, DzTextView tvStartChapter,
      DzTextView tvStartChapterRemark, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.loading = loading;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvNoBatchOrder = tvNoBatchOrder;
    this.tvNotEnoughAlert = tvNotEnoughAlert;
    this.tvStartChapter = tvStartChapter;
    this.tvStartChapterRemark = tvStartChapterRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into parent with the default component, adding the view to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to inflateInternal, which builds the concrete
   * binding.
   */
  @Deprecated
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument inflate, with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, null, false, component);
  }

  /**
   * Casts the library's bind result, which is looked up for this layout id.
   */
  @Deprecated
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderBatchOrderDialogCompBinding)bind(component, view, R.layout.reader_batch_order_dialog_comp);
  }
}
