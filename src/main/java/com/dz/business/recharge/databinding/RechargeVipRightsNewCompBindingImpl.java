/*
 * Maps the recharge_vip_rights_new_comp tree into a six-slot array and passes slots 1 to 5 to the
 * parent as two recyclers and three text views. It clears the root tag, attaches the binding to
 * the roots, and then invalidateAll marks it dirty and asks for a rebind. That rebind only resets
 * mDirtyFlags, since executeBindings sets no view.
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
public class RechargeVipRightsNewCompBindingImpl extends RechargeVipRightsNewCompBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow the order the constructor casts them: rvNormal, rvVip, tvNormalTitle,
    // tvTitle, tvVipTitle.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rvNormal, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rvVip, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvNormalTitle, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvVipTitle, 5);
  }

  /**
   * Nonzero at the start (-1), so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public RechargeVipRightsNewCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 6 is the root plus five ids; for example, tvVipTitle at 5 is the last valid index.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
  }

  private RechargeVipRightsNewCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]);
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
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so any change report is ignored.
    return false;
  }
}
