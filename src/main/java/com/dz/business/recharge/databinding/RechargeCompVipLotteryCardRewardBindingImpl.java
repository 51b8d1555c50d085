/*
 * Concrete binding for the reward layout that resolves seven child views into the parent's fields
 * and keeps only a dirty flag. The public constructors normalise to a roots array, mapBindings
 * fills an eight-slot array by id, and the private constructor casts slot by slot. invalidateAll
 * marks the flag and schedules a rebind, executeBindings clears it, and setVariable and
 * onFieldChange do no binding work.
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
public class RechargeCompVipLotteryCardRewardBindingImpl extends RechargeCompVipLotteryCardRewardBinding {
  /**
   * Id-to-slot table. The slots run 1 through 7 and slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // flReward is mapped to 1, so the frame found under that id is cast from bindings[1] into the
    // flReward field.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.flReward, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.group, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivCardOpen, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivCardReward, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.llAmountLabel, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvAmount, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.vShape, 7);
  }

  /**
   * Starts at -1 so a freshly built binding reports pending work. Every access synchronizes on
   * this binding.
   */
  private long mDirtyFlags = -1;

  public RechargeCompVipLotteryCardRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Length 8 is the root plus the seven mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  public RechargeCompVipLotteryCardRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Wraps a single root in an array for the constructor above.
    this(bindingComponent, new View[]{root});
  }

  private RechargeCompVipLotteryCardRewardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Cast order must match the slots in sViewsWithIds. For example, slot 6 must stay a DzTextView
    // for tvAmount, or the constructor throws ClassCastException.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzView) bindings[7]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be recovered from the view later.
    setRootTag(roots);
    // Sets the dirty flag and requests a rebind. The flag stays 1 until executeBindings clears it.
    invalidateAll();
  }

  /**
   * True from construction until executeBindings runs, and true again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and the value is ignored.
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
    // Called outside the lock, so scheduling does not hold the monitor on this binding.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this always reports no change.
    return false;
  }
}
