/*
 * Builds the binding for welfare_dialog_open_push. mapBindings fills a seven-slot array with the
 * root at slot 0 and six id-matched views after it. The private constructor casts each slot,
 * clears the root's tag and attaches the binding to the roots. After that, only the dirty flag
 * changes: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.welfare.R;
import com.dz.business.welfare.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class WelfareDialogOpenPushBindingImpl extends WelfareDialogOpenPushBinding {
  /**
   * Each value is the array slot for its id. For example, tvPlan1 at slot 5 is cast to DzTextView
   * and becomes the fifth view argument of the parent constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivDismiss, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivPlan1Ic, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivPlan1TvIc, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvButton, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvPlan1, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvPlan1Content, 6);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 1 and
   * executeBindings resets it to 0. hasPendingBindings reads nothing else.
   */
  private long mDirtyFlags = -1;

  public WelfareDialogOpenPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  public WelfareDialogOpenPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private WelfareDialogOpenPushBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]);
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
    // Reports every variable id as set but stores nothing.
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
    return false;
  }
}
