/*
 * Completes the tag-flow binding from a single root. mapBindings fills one slot, and because no id
 * map exists, the flow layout must come from its binding tag. The constructor casts it into the
 * parent's field, clears that tag, stores the binding on the root and schedules a rebind that only
 * resets the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.nex3z.flowlayout.FlowLayout;

public class BbaseTagFlowLayoutCompBindingImpl extends BbaseTagFlowLayoutCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public BbaseTagFlowLayoutCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the flow layout is the only view this binding tracks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BbaseTagFlowLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[0]
        );
    this.flowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Returns false because no observable field is registered; the parent was given a local field
   * count of 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
