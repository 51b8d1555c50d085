/*
 * Fills the guess-like binding's fields from an inflated view tree and tracks whether a rebind is
 * pending. A static table assigns each of seven view ids a slot, and mapBindings fills an
 * eight-slot array in which slot 0 holds the root. The private constructor then casts each slot
 * into its superclass field. The layout has no variables or observed fields, so a rebind only
 * clears mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings read and write
 * under this object's lock.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreColumnGuessLikeGroupCompBindingImpl extends StoreColumnGuessLikeGroupCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a rebind is pending before the first invalidateAll. After that,
   * 1 means pending and 0 means done.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot numbers for views found by id. For example, the view with R.id.rv lands in bindings[6]
    // and becomes the rv field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLine, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.llAction, 4);
    sViewsWithIds.put(R.id.ivAction, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.bottomLine, 7);
  }

  public StoreColumnGuessLikeGroupCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The size 8 covers root slot 0 plus id slots 1 to 7.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private StoreColumnGuessLikeGroupCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Only roots[0] becomes the binding root. Slot 0, the root DzConstraintLayout, is passed as
    // clRoot.
    super(bindingComponent, roots[0], 0, (DzImageView)bindings[7], (DzConstraintLayout)bindings[0], (DzImageView)bindings[5], (DzImageView)bindings[2], (DzLinearLayout)bindings[4], (DzRecyclerView)bindings[6], (DzImageView)bindings[1], (DzTextView)bindings[3]);
    // Clears the plain tag used to mark the root during mapping, so the tag does not stay on the
    // bound view.
    this.clRoot.setTag(null);
    setRootTag(roots);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock so a concurrent hasPendingBindings sees it before the rebind is
      // requested.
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
    // The layout declares no variables; every id is reported as set and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is pushed into the views; clearing the flags is the whole rebind, after which
      // hasPendingBindings returns false.
      this.mDirtyFlags = 0L;
    }
  }
}
