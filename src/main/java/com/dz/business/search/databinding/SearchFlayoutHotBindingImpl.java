/*
 * Concrete binding for search_flayout_hot that locates the root linear layout, the name text and
 * the icon in the inflated tree and hands the two child views to the parent type. The id table
 * places tvName in slot 1 and ivIcon in slot 2, so the constructor passes slot 2 first to match
 * the parent's icon-then-name order. The layout has no variables, so binding reduces to setting
 * and clearing one dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchFlayoutHotBindingImpl extends SearchFlayoutHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout rootLayout;

  public SearchFlayoutHotBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // Three slots: the root at 0 plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchFlayoutHotBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
    this.rootLayout = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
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
    // Returns true from construction until executeBindings runs, and again after each
    // invalidateAll.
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
