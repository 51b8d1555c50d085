/*
 * Builds the horizontal style-one binding, whose only mapped view is its root recycler. There is
 * no id table, so mapBindings finds that view through its tag and puts it in slot 0. The
 * constructor hands it to the superclass as rv, clears its tag and requests the first rebind. With
 * no variables, a rebind only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class StoreColumnHorizontalStyle1CompBindingImpl extends StoreColumnHorizontalStyle1CompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // No views are located by id; the one slot is filled from the root's tag.
    sViewsWithIds = null;
  }

  public StoreColumnHorizontalStyle1CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // One slot, for the root recycler.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private StoreColumnHorizontalStyle1CompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzRecyclerView)bindings[0]);
    // Clears the plain tag used during mapping, so the recycler does not keep it once bound.
    this.rv.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules executeBindings, which just resets the flag.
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
      this.mDirtyFlags = 0L;
    }
  }
}
