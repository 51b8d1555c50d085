/*
 * Builds the reading binding by mapping seven tagged views into slots without an id table. The
 * private constructor casts each slot into its field, clears every view's mapping tag, stores the
 * binding on the root and requests a first rebind. There are no variables or observed fields, so
 * the lock-guarded dirty flag is the only state. invalidateAll sets it and executeBindings clears
 * it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreColumnReadingCompBindingImpl extends StoreColumnReadingCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // All seven views are found by their tags, so no id table is needed.
    sViewsWithIds = null;
  }

  public StoreColumnReadingCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seven slots, one for each field.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private StoreColumnReadingCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from field order. Slot 0 is ivBg, 1 tvTitle, 2 tvAction, 3 rv, 4
    // ivPlaceholder, and 5 and 6 the left and right shadows.
    super(bindingComponent, roots[0], 0, (DzImageView)bindings[0], (DzImageView)bindings[4], (DzRecyclerView)bindings[3], (View)bindings[5], (View)bindings[6], (DzTextView)bindings[2], (DzTextView)bindings[1]);
    // Each mapped view's plain tag is cleared so none keeps the tag used during mapping.
    this.ivBg.setTag(null);
    this.ivPlaceholder.setTag(null);
    this.rv.setTag(null);
    this.shadowLeft.setTag(null);
    this.shadowRight.setTag(null);
    this.tvAction.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(roots);
    // Schedules the first rebind, after which hasPendingBindings turns false.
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
