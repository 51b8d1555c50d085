/*
 * Finds the tag flow layout and the delete row by id, uses the root itself as llItem, and hands
 * all three to SearchHomeHistoryCompBinding. The dirty flag only records whether the single empty
 * binding pass has run.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.search.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class SearchHomeHistoryCompBindingImpl extends SearchHomeHistoryCompBinding {
  /**
   * Two id entries cover slots 1 and 2. Slot 0, the root, is found without an id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_tag, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.ll_delete, 2);
  }

  private long mDirtyFlags = -1;

  public SearchHomeHistoryCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Size 3: the root, the flow layout and the delete row.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }

  public SearchHomeHistoryCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private SearchHomeHistoryCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The root in slot 0 becomes llItem, the last argument.
    super(bindingComponent, roots[0], 0
        , (com.nex3z.flowlayout.FlowLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]);
    // The root here is llItem, so its tag is cleared through that field.
    this.llItem.setTag(null);
    setRootTag(roots);
    // Sets the flag to 1 and requests the first, empty pass.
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
    // Accepts any variable id and stores nothing.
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
