/*
 * Finds the eleven operation-coupon views by id and passes them to
 * BcommonCompOperationCouponBinding; its only state is a dirty flag set on construction and
 * cleared by executeBindings.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.bcommon.R;
import com.dz.business.bcommon.R$id;

/** No variables and no observable fields: nothing is ever rebound. */
public class BcommonCompOperationCouponBindingImpl extends BcommonCompOperationCouponBinding {
  /**
   * Slot numbers follow the field order of the abstract constructor, 1 through 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only ivClose comes from this module's R$id; the other ids are from
    // com.dz.foundation.ui.R.id, and tvCouponAmt is the same id the gear-price binding maps.
    sViewsWithIds.put(R$id.ivClose, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.llGoAd, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvAdCountdown, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvAdDesc, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvCouponAmt, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvCouponDate, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvCouponDesc, 7);
    // The id is tv_coupon_title while the field is tvCouponTitle.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_coupon_title, 8);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvCouponUseScene, 9);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvSave, 10);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTitle, 11);
  }

  private long mDirtyFlags = -1;

  public BcommonCompOperationCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 12 slots: the root at 0 plus eleven mapped views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, null, sViewsWithIds));
  }

  private BcommonCompOperationCouponBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Casts each slot to the type its field expects and passes 0 local fields; the root's tag is
    // cleared afterwards.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and requests a rebind once construction is done.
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
      // Only resets the flag; no view is written.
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
    // Returns false: no field change ever marks the binding dirty.
    return false;
  }
}
