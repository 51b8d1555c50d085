/*
 * Builds the concrete binding for the batch order dialog layout. A static table maps fifteen view
 * ids to slots 1 to 15, and mapBindings fills a sixteen-element array from the root views, with
 * slot 0 holding the outer DzConstraintLayout. The private constructor casts each slot to its
 * widget type and passes the slots in order to the base constructor. After that, the only state is
 * one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * neither setVariable nor onFieldChange touches it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class ReaderBatchOrderDialogCompBindingImpl extends ReaderBatchOrderDialogCompBinding {
  /**
   * Slot numbers must match the order of the base constructor's view parameters. For example,
   * R.id.iv_close is slot 6, so bindings[6] is cast to DzImageView and passed as the sixth view
   * argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_action, 1);
    sViewsWithIds.put(R.id.cl_bottom, 2);
    sViewsWithIds.put(R.id.cl_top, 3);
    sViewsWithIds.put(R.id.comp_agreement_root, 4);
    sViewsWithIds.put(R.id.comp_recharge, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.loading, 7);
    sViewsWithIds.put(R.id.ns_recharge, 8);
    sViewsWithIds.put(R.id.tv_amount_title, 9);
    sViewsWithIds.put(R.id.tv_amount_value, 10);
    sViewsWithIds.put(R.id.tv_no_batch_order, 11);
    sViewsWithIds.put(R.id.tv_not_enough_alert, 12);
    sViewsWithIds.put(R.id.tv_start_chapter, 13);
    sViewsWithIds.put(R.id.tv_start_chapter_remark, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
  }

  /**
   * Starts at -1, so hasPendingBindings is true from construction. 1 means a rebind is pending and
   * 0 means bindings have run.
   */
  private long mDirtyFlags = -1;

  public ReaderBatchOrderDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 16 is slot 0 plus the fifteen ids above, so this count must grow with the table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, null, sViewsWithIds));
  }

  private ReaderBatchOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (com.dz.business.reader.ui.component.order.BatchOrderRechargeComp) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[7]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[15]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root views so it can be found from them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Called after the lock is released, so the flag is already 1 when the rebind is scheduled.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
