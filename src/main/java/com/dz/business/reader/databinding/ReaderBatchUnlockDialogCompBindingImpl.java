/*
 * Concrete binding for the batch unlock dialog. The nine ids in the static table take slots 1 to
 * 9, and mapBindings gathers them with the outer DzConstraintLayout at slot 0 into a ten-element
 * array. The private constructor casts each slot to the type of the matching base constructor
 * parameter. Its only state is a dirty flag: -1 at first, 1 after invalidateAll, 0 after
 * executeBindings.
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
public class ReaderBatchUnlockDialogCompBindingImpl extends ReaderBatchUnlockDialogCompBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_action, 1);
    sViewsWithIds.put(R.id.cl_bottom, 2);
    sViewsWithIds.put(R.id.cl_top, 3);
    sViewsWithIds.put(R.id.comp_agreement_root, 4);
    sViewsWithIds.put(R.id.comp_recharge, 5);
    // Slots 6 and 9 use the ids R.id.ivClose and R.id.tvTitle as they stand. Slot 6 is cast to
    // DzImageView and becomes ivClose, and slot 9 is cast to DzTextView and becomes tvTitle.
    sViewsWithIds.put(R.id.ivClose, 6);
    sViewsWithIds.put(R.id.ns_recharge, 7);
    sViewsWithIds.put(R.id.tv_start_chapter, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
  }

  private long mDirtyFlags = -1;

  public ReaderBatchUnlockDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 10 is slot 0 plus the nine ids in the table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, null, sViewsWithIds));
  }

  private ReaderBatchUnlockDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[4]
        , (com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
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
    // True for any id, with nothing stored.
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
    // Runs outside the lock, once the flag is already 1.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
