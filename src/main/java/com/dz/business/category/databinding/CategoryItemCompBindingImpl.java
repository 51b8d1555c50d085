/*
 * Concrete binding for the category item layout that locates its two text views and tracks one
 * dirty flag. The constructor maps tagged views into an array, hands them to the parent, clears
 * their tags and schedules a rebind. executeBindings then only clears the flag, since the layout
 * has no observed fields.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a merge layout whose views are found by their tags (binding_N); the first is the root.
 */
public class CategoryItemCompBindingImpl extends CategoryItemCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1. invalidateAll sets it to 1 and executeBindings sets it to 0, so
   * hasPendingBindings reports true until that last step.
   */
  private long mDirtyFlags = -1;

  public CategoryItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Asks mapBindings for an array of two slots, one per tagged view, which the private
    // constructor then unpacks.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CategoryItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 becomes tvTag and slot 0 becomes tvTitle. After the parent stores them, both tags are
    // cleared so they no longer mark the views.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(roots);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
}
