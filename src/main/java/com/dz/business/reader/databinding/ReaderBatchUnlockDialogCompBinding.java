/*
 * Gives typed access to the nine views of the batch unlock dialog layout: an action text view, top
 * and bottom constraint layouts, the agreement and recharge components, a close image, a nested
 * scroll view, and text views for the start chapter and the title. All inflate and bind entry
 * points use DataBindingUtil's default component, and none has a deprecated overload that takes
 * one.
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

/** Binding for the layout reader_batch_unlock_dialog_comp: the views its users look up. */
public abstract class ReaderBatchUnlockDialogCompBinding extends ViewDataBinding {
  /**
   * The action control is a DzTextView here, whereas the batch order dialog passes a DzButton in
   * its first slot.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBottom;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;

  @NonNull
  public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;

  /**
   * A BatchUnlockRechargeComp here, not the BatchOrderRechargeComp that the batch order dialog's
   * recharge slot holds.
   */
  @NonNull
  public final com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp compRecharge;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  /**
   * A plain androidx NestedScrollView rather than a Dz widget.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsRecharge;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStartChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters follow the Impl's slot order 1 to 9, from btnAction to tvTitle, and each is stored
   * in the field of the same name.
   */
  public ReaderBatchUnlockDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnAction, com.dz.foundation.ui.widget.DzConstraintLayout clBottom, com.dz.foundation.ui.widget.DzConstraintLayout clTop, com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot, com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp compRecharge, com.dz.foundation.ui.widget.DzImageView ivClose, androidx.core.widget.NestedScrollView nsRecharge, com.dz.foundation.ui.widget.DzTextView tvStartChapter, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.nsRecharge = nsRecharge;
    this.tvStartChapter = tvStartChapter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderBatchUnlockDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderBatchUnlockDialogCompBinding bind(@NonNull View view) {
    return (ReaderBatchUnlockDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_batch_unlock_dialog_comp);
  }
}
