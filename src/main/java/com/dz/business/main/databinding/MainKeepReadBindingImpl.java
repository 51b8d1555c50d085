/*
 * Concrete binding for main_keep_read that, unlike the single-root bindings here, is built from an
 * array of root views. mapBindings walks the whole array into six slots, and the first root
 * becomes the binding's root view. The class then tags the roots and marks the binding dirty.
 * There are no variables, so a rebind only clears the dirty flag.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;

public class MainKeepReadBindingImpl extends MainKeepReadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 go to ivCover, tvTitle, tvDesc, ivPlay and ivClose. Slot 0 is reserved for the
   * root, clKeepReadRoot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.ivPlay, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
  }

  public MainKeepReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // 6 slots cover the root plus the five id-mapped views, found across every view in the root
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainKeepReadBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root[0] becomes the binding's root, so the array needs at least one element. The mapper's
    // single-view path wraps one view into such an array.
    super(bindingComponent, root[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        );
    // Clears the layout tag that mapBindings read from the root container.
    this.clKeepReadRoot.setTag(null);
    // This overload takes the whole root array, not a single view.
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind that leads to executeBindings.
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
      // The switch has only a default branch, so any variableId returns true and the value is
      // ignored.
      switch (variableId) {
        default:
          return true;
        }
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all a rebind does; afterwards hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can change and this always returns false.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
