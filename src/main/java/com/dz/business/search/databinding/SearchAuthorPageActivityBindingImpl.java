/*
 * Binds the author page screen layout: a relative-layout root holding a title bar, a book header,
 * a title text, a refresh layout and a recycler view. mapBindings fills a six-slot array using the
 * id table. The private constructor casts each slot to the widget type the parent expects, then
 * tags the root and invalidates. The binding holds no variables, so its only state is one
 * dirty-flag word guarded by the instance lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchAuthorPageActivityBindingImpl extends SearchAuthorPageActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot. refresh_layout at 4 and rl_book at 5 are what the constructor reads
    // as bindings[4] and bindings[5], so any renumbering here must be mirrored there.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_book, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rl_book, 5);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzRelativeLayout rootLayout;

  public SearchAuthorPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchAuthorPageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[4]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
        , (com.dz.business.base.view.DzTitleBar) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]);
    this.rootLayout = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs this write with the reads and resets made under the same lock in
    // hasPendingBindings and executeBindings.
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
