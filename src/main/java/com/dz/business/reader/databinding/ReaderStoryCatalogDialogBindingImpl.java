/*
 * Finds the dialog's views by id once, passes them to the parent constructor and then tracks one
 * dirty flag. mapBindings fills an array in which slot 0 holds the root, whose tag the constructor
 * clears, and slots 1 to 13 are read in field order. executeBindings only clears the flag.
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
public class ReaderStoryCatalogDialogBindingImpl extends ReaderStoryCatalogDialogBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the private constructor: content_root fills slot 1 and
    // is cast to DzConstraintLayout, and tvTitle fills slot 13 and is cast to DzTextView.
    sViewsWithIds.put(R.id.content_root, 1);
    sViewsWithIds.put(R.id.dzRv, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.ivCover, 5);
    sViewsWithIds.put(R.id.iv_sort, 6);
    sViewsWithIds.put(R.id.statusCom, 7);
    sViewsWithIds.put(R.id.tv_action_detail, 8);
    sViewsWithIds.put(R.id.tv_catalog_tips, 9);
    sViewsWithIds.put(R.id.tvName, 10);
    sViewsWithIds.put(R.id.tvSort, 11);
    sViewsWithIds.put(R.id.tv_subtitle, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
  }

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before any
   * caller can read it. A value of 0 means no rebind is pending.
   */
  private long mDirtyFlags = -1;

  public ReaderStoryCatalogDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 14 is the slot count: the root at index 0 plus the thirteen ids in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, null, sViewsWithIds));
  }

  private ReaderStoryCatalogDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.business.base.ui.component.status.StatusComponent) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tags the root views with this binding so it can be found from them. This runs after the
    // root's own tag is cleared and before invalidateAll requests the first rebind.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings runs: the flag is 1 after invalidateAll and 0
      // after the next rebind.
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
