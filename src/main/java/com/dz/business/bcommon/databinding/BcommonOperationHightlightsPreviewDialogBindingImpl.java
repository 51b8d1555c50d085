/*
 * Concrete binding for the preview dialog layout, built from a single root view rather than an
 * array of roots. The constructor gathers the views into six slots and passes them to the parent.
 * With no variables, the dirty flag only tracks whether a rebind is pending: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R$id;

public class BcommonOperationHightlightsPreviewDialogBindingImpl extends BcommonOperationHightlightsPreviewDialogBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 5 by view id; slot 0, the container, is found through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.iv_top, 1);
    sViewsWithIds.put(R$id.vBottom, 2);
    sViewsWithIds.put(R$id.iv_cover, 3);
    sViewsWithIds.put(R$id.tvAction, 4);
    sViewsWithIds.put(R$id.ivClose, 5);
  }

  /**
   * All bits set, so a pending binding is reported until the first executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public BcommonOperationHightlightsPreviewDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5, which ivClose uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored for any id, and true is returned regardless.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so there is nothing to react to.
    return false;
  }

  private BcommonOperationHightlightsPreviewDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // For example, R$id.ivClose maps to slot 5 and becomes ivClose, while R$id.iv_top maps to slot
    // 1 and becomes ivTop.
    super(bindingComponent, root, 0 , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
      , (com.dz.foundation.ui.widget.DzView) bindings[2]
      );
    // Removes the lookup tag from the container once mapping is done.
    this.container.setTag(null);
    setRootTag(root);
    // Called only after every field is assigned, and schedules the first binding pass.
    invalidateAll();
  }

}
