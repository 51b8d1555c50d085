/*
 * Concrete binding for the empty-shelf layout, which binds no variables, so a rebind only clears a
 * dirty flag. The constructor maps the view tree into an array and passes three views to the
 * parent. It then tags the root and calls invalidateAll, which asks ViewDataBinding to schedule
 * executeBindings.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ShelfEmptyCompBindingImpl extends ShelfEmptyCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The views with these ids fill slots 1 and 2 of the bindings array, and slot 0 holds the
    // root, so mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_empty_tip, 1);
    sViewsWithIds.put(R.id.btn_go_store, 2);
  }

  public ShelfEmptyCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShelfEmptyCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are matched to the parent's parameter order: slot 2 is the button, slot 0 the root
    // layout and slot 1 the tip.
    super(bindingComponent, root, 0
      , (DzTextView) bindings[2]
      , (DzConstraintLayout) bindings[0]
      , (DzTextView) bindings[1]
      );
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
