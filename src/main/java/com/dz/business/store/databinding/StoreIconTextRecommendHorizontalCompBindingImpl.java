/*
 * Implements the icon-text recommend binding. The constructor walks the inflated tree once, fills
 * the three view fields and the root layout, then marks the binding dirty. The layout declares no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending.
 * executeBindings writes nothing to the views and just clears that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class StoreIconTextRecommendHorizontalCompBindingImpl extends StoreIconTextRecommendHorizontalCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with every bit set until invalidateAll narrows it to the single bit used here.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.vBg, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public StoreIconTextRecommendHorizontalCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers the root in slot 0 plus the three id-mapped views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StoreIconTextRecommendHorizontalCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed to the superclass in parameter order, not slot order: ivIcon comes from 2,
    // tvTitle from 3 and vBg from 1.
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit and then schedules a rebind. hasPendingBindings reports true
        // until executeBindings resets the flag to 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
