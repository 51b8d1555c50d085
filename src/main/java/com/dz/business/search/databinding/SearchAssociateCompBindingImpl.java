/*
 * Binds a layout whose only mapped view is its root recycler view, exposed as rlAssociate, and
 * which has no variables or observed fields. Construction maps the view tree once, clears the
 * root's tag and marks the binding dirty. After that, invalidateAll sets the dirty-flag word and
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchAssociateCompBindingImpl extends SearchAssociateCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public SearchAssociateCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
    // Both tables are null, so a single-slot array comes back and slot 0 holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SearchAssociateCompBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0, (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
    );
    this.rlAssociate.setTag(null);
    setRootTag(root);
    // This runs after the field initializer has set every bit of mDirtyFlags, so it narrows the
    // flags to a single bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
