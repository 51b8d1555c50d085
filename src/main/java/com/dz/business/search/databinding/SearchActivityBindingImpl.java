/*
 * Finds the eight id'd views of search_activity in one pass over the tree and hands them to
 * SearchActivityBinding. The dirty flag only tracks whether the first binding pass has run. The
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.search.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class SearchActivityBindingImpl extends SearchActivityBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and needs no entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_associate, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_home, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.comp_result, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.edit_search, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.iv_back, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.iv_delete, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.rl_search_title, 7);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.tv_search, 8);
  }

  /**
   * Starts at -1, so the binding reports pending work even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 9 is the array size: the root in slot 0 plus the eight views in slots 1 to 8.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
  }

  public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Zero local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.search.ui.component.SearchAssociateComp) bindings[1]
        , (com.dz.business.search.ui.component.SearchHomeComp) bindings[2]
        , (com.dz.business.search.ui.component.SearchResultComp) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the runtime can find the binding from that view.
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
    // Accepts every variable id and stores nothing.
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
