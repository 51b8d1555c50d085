/*
 * Binds the store fragment layout. Nine views are found by id, and the root is found by its
 * binding tag. The private constructor casts each slot to its view type, hands the views to the
 * parent, clears the root's tag, tags the root with this binding and schedules a first rebind. The
 * class has no variables or observed fields, so executeBindings only resets the dirty flag and
 * never touches the views.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreFragmentBindingImpl extends StoreFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to a slot in the bindings array, alphaView at 1 through vp at 9. Slot 0 is kept
    // for the root.
    sViewsWithIds.put(R.id.alphaView, 1);
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.llHeader, 3);
    sViewsWithIds.put(R.id.llSearch, 4);
    sViewsWithIds.put(R.id.tscSearch, 5);
    sViewsWithIds.put(R.id.llClassify, 6);
    sViewsWithIds.put(R.id.tabBar, 7);
    sViewsWithIds.put(R.id.tabCoverView, 8);
    sViewsWithIds.put(R.id.vp, 9);
  }

  public StoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 10 covers the root plus the nine id-mapped views. A smaller count would leave
    // too few slots for the indexes in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private StoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field order and not the slot order. For example, clRoot is the
    // second argument but comes from slot 0, and llClassify is the third but comes from slot 6.
    super(bindingComponent, root, 0
        , (com.dz.business.base.view.AlphaTopView) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[7]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.business.store.ui.component.StoreSearchSwitcherComp) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // Only the root had a binding tag, so it is the only view whose tag needs clearing.
    this.clRoot.setTag(null);
    setRootTag(root);
    // After this call mDirtyFlags is 1, so hasPendingBindings returns true until a rebind has run.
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
