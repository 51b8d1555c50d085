/*
 * Builds the binding for style3_shelf_top_bar_actions by finding the ID-tagged views once and
 * handing them to the base constructor. The layout has no variables or observable fields, so the
 * dirty-flag methods only track whether an empty binding pass is pending. The constructor marks a
 * pass as pending, executeBindings clears the flag, and only invalidateAll sets it again.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.styles.style2.R;
import com.dz.business.styles.style2.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class Style3ShelfTopBarActionsBindingImpl extends Style3ShelfTopBarActionsBinding {
  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these slots run 1
   * to 6 and mapBindings is asked for 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.business.shelf.R.id.iv_read_record, 1);
    sViewsWithIds.put(com.dz.business.shelf.R.id.iv_search, 2);
    sViewsWithIds.put(com.dz.business.shelf.R.id.iv_welfare, 3);
    sViewsWithIds.put(com.dz.reader.R$id.rl_read_record, 4);
    sViewsWithIds.put(com.dz.reader.R$id.rl_search, 5);
    sViewsWithIds.put(com.dz.reader.R$id.rl_welfare, 6);
  }

  /**
   * Any nonzero value means a binding pass is pending. Starting at -1 makes the binding pending
   * from construction.
   */
  private long mDirtyFlags = -1;

  public Style3ShelfTopBarActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  private Style3ShelfTopBarActionsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[6]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later DataBindingUtil.getBinding on that view returns
    // this object.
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
    return false;
  }
}
