/*
 * Builds the concrete lottery card binding. The constructor maps seven ids to slots, has
 * mapBindings collect the views under the inflated root, and casts each one into the parent's
 * fields, with a constraint layout as the root in slot 0. After that, a single dirty flag records
 * whether a pass is pending: construction and invalidateAll raise it and request a rebind, while
 * executeBindings lowers it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.recharge.R;
import com.dz.business.recharge.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class RechargeCompVipLotteryCardBindingImpl extends RechargeCompVipLotteryCardBinding {
  /**
   * All seven ids come from the foundation UI module's R class. Each value decides which slot a
   * view fills, in the order the parent constructor expects.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.drv, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.flAmount, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.flAmountCard, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvAmount, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvSubTitle, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTargetAmount, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 7);
  }

  /**
   * Begins with every bit set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1;

  public RechargeCompVipLotteryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array has 8 slots: the root plus seven ids. For example, tvTargetAmount maps to 6 and
    // becomes the sixth view argument, tvTargetAmount.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  public RechargeCompVipLotteryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Turns one root into an array so it joins the common mapping path.
    this(bindingComponent, new View[]{root});
  }

  private RechargeCompVipLotteryCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast follows the class the layout declares for that id, and a mismatch throws
    // ClassCastException while the binding is being built.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so later bind calls find this instance, then schedules the first pass.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports true until executeBindings has cleared the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and value without storing anything, and returns true.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only zeroes the flag, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Raises the flag before requesting the rebind, so hasPendingBindings is already true while
    // the rebind waits.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so this never triggers a rebind.
    return false;
  }
}
