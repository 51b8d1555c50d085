/*
 * Builds the horizontal grid binding by mapping the inflated tree into a three-slot array. The
 * root DzConstraintLayout goes in slot 0, rv in slot 1 and title in slot 2. The root is kept
 * privately because it has no id-backed public field. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreColumnHorizontalGridCompBindingImpl extends StoreColumnHorizontalGridCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * Holds the root view from slot 0; the superclass exposes only rv and title.
   */
  @NonNull
  private final DzConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with R.id.rv goes to bindings[1] and R.id.title to bindings[2], matching the casts
    // in the private constructor.
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public StoreColumnHorizontalGridCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // This layout has one root view, so the single-view form of mapBindings is used, with 3 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StoreColumnHorizontalGridCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DzRecyclerView)bindings[1], (DzTextView)bindings[2]);
    this.mboundView0 = (DzConstraintLayout)bindings[0];
    // Clears the root's plain tag left for mapping, so the bound view does not keep it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, after which mDirtyFlags drops from 1 to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole rebind, since no values are bound into the views.
      this.mDirtyFlags = 0L;
    }
  }
}
