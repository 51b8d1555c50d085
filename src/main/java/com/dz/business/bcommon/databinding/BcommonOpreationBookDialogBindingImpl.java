/*
 * Concrete binding for the book dialog layout, built from an array of root views whose first
 * element becomes the binding root. The constructor collects the views into eight slots and passes
 * them to the parent. With no variables, the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R$id;

public class BcommonOpreationBookDialogBindingImpl extends BcommonOpreationBookDialogBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 7 by view id; slot 0, the container, is located through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.iv_bg, 1);
    sViewsWithIds.put(R$id.tv_title, 2);
    sViewsWithIds.put(R$id.flTag, 3);
    sViewsWithIds.put(R$id.iv_image, 4);
    sViewsWithIds.put(R$id.tv_desc, 5);
    sViewsWithIds.put(R$id.tv_action, 6);
    sViewsWithIds.put(R$id.ivClose, 7);
  }

  /**
   * All bits set, so a pending binding is reported until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public BcommonOpreationBookDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 8 is one more than the highest slot, 7, which ivClose uses.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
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
    // Stores nothing for any variable id, and the result is true regardless.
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change is handled.
    return false;
  }

  private BcommonOpreationBookDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots, Object[] bindings) {
    // For example, R$id.flTag maps to slot 3 and becomes flTag, while R$id.tv_title maps to slot 2
    // and becomes tvTitle.
    super(bindingComponent, roots[0] , 0 , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
      , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[3]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
      , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
      , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
      );
    // Clears the container's lookup tag now that mapping is done.
    this.container.setTag(null);
    // Marks each root as owned by this binding, so binding the same views again returns it.
    setRootTag(roots);
    // Comes last, after every field is set, and schedules the first binding pass.
    invalidateAll();
  }

}
