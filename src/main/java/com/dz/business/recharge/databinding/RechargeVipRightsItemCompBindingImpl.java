/*
 * Maps the recharge_vip_rights_item_comp tree into a three-slot array, then passes the icon and
 * title views up to the abstract parent. After tagging the roots it calls invalidateAll, so a
 * rebind is requested right away, even though executeBindings has no views to update.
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
public class RechargeVipRightsItemCompBindingImpl extends RechargeVipRightsItemCompBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // iv_icon lands in slot 1 and tvTitle in slot 2, and the casts in the private constructor
    // depend on this order.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.iv_icon, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 2);
  }

  private long mDirtyFlags = -1;

  public RechargeVipRightsItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots: 0 for the root, and 1 and 2 for the mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }

  private RechargeVipRightsItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]);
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
      // Only the dirty flag is reset, and no view is written.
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
    return false;
  }
}
