/*
 * Binding for category_channel_fragment: a linear-layout root holding a tab bar, a refresh layout
 * and a recycler view, with no variables and no observed fields. The constructor maps the tree
 * once into a four-slot array, passes the three child views to the base class and keeps the root
 * privately to clear its tag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;

public class CategoryChannelFragmentBindingImpl extends CategoryChannelFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers: tabView is 1, refreshLayout is 2 and rv is 3; slot 0 is the root.
    sViewsWithIds.put(R.id.tabView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public CategoryChannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 4 covers the root slot plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order (refresh layout, recycler, tab bar),
    // not slot order. A mismatch here fails the casts with ClassCastException.
    super(bindingComponent, root, 0
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
        , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind as the last constructor step, after every view
    // field has been assigned.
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
}
