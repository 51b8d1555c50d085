/*
 * Wires the book cell binding: mapBindings fills a three-slot array with the root constraint
 * layout and the two id'd views, and the constructor passes them to the base class. The binding
 * then marks itself dirty so a rebind is requested. The layout has no variables or observed
 * fields, so the rebind just resets the lock-guarded dirty flag that hasPendingBindings reports.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreCompBookListGroupBookBindingImpl extends StoreCompBookListGroupBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.compCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public StoreCompBookListGroupBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: one root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StoreCompBookListGroupBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so 0 local fields; the casts follow the slot numbers in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Resets the root's tag, after which setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned so the requested rebind works on a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id while storing nothing; this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pending state until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
