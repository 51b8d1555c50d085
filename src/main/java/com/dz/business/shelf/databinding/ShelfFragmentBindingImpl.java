/*
 * Concrete binding for shelf_fragment with no bound variables. Construction maps the views, fills
 * the parent's fields, tags the root and requests a first rebind, and the rebind only clears the
 * dirty flag. The root in slot 0 is a FrameLayout kept in a private field, while clRoot sits below
 * it in slot 1.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ShelfFragmentBindingImpl extends ShelfFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids map to slots 1 to 4, and slot 0 is the root, which is why mapBindings is given 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.drv, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ShelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ShelfEditPanelComp) bindings[4]
      , (DzConstraintLayout) bindings[1]
      , (DzRecyclerView) bindings[3]
      , (DzSmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears whatever tag the root carried; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the single dirty state, and requestRebind asks ViewDataBinding to
        // run executeBindings later rather than running it inline here.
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
