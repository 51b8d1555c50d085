/*
 * Concrete binding for search_home_hot_comp that finds the root linear layout, the ll_change
 * container and the fl_tag flow layout, and passes the latter two to the parent. Slot 1 holds
 * ll_change and slot 2 holds fl_tag. The parent takes the flow layout first, so the constructor
 * reads slot 2 before slot 1. With no variables, the rebinding cycle only sets the dirty flag in
 * invalidateAll and clears it in executeBindings.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchHomeHotCompBindingImpl extends SearchHomeHotCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_change, 1);
    sViewsWithIds.put(R.id.fl_tag, 2);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout rootLayout;

  public SearchHomeHotCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchHomeHotCompBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    super(bindingComponent, root, 0, (com.nex3z.flowlayout.FlowLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]);
    this.rootLayout = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    // Removes the tag that let mapBindings find the root; setRootTag then links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
