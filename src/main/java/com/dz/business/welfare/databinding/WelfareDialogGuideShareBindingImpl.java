/*
 * Builds the binding for welfare_dialog_guide_share. mapBindings walks the root views into an
 * eight-slot array, with the root at slot 0 and seven id-matched views at slots 1 to 7. The
 * private constructor casts each slot to its widget class and passes them to the parent in slot
 * order. A dirty flag, set by invalidateAll and cleared by executeBindings, is all
 * hasPendingBindings reads.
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
public class WelfareDialogGuideShareBindingImpl extends WelfareDialogGuideShareBinding {
  /**
   * In the eight-slot array, cl_tips lands in slot 1 and becomes clTips, and iv_close lands in
   * slot 3 and becomes ivClose. An id whose name differs from its field name still works, because
   * only the slot number links them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.cl_tips, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ivAddGold, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.iv_close, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvAward, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvKd, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_share, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tvTips1, 7);
  }

  private long mDirtyFlags = -1;

  public WelfareDialogGuideShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Eight slots are the root plus seven ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  private WelfareDialogGuideShareBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // Leaves the binding dirty, so the first executeBindings after construction is what clears the
    // flag.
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
    return false;
  }
}
