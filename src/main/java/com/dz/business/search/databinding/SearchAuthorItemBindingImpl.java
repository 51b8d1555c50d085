/*
 * Binds an author list item layout: the root linear layout plus five views found by id, which the
 * parent type receives as icon, item container, name, tag text and background. The static id table
 * fixes each view's slot in the six-entry array built by mapBindings, and the constructor reads
 * those slots back in the parent's parameter order. There are no variables or observed fields, so
 * the dirty flag only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchAuthorItemBindingImpl extends SearchAuthorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because slot 0 is the root. The count of 6 passed to mapBindings
    // must stay one more than the highest slot here.
    sViewsWithIds.put(R.id.view_bg, 1);
    sViewsWithIds.put(R.id.ll_item, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout rootLayout;

  public SearchAuthorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchAuthorItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzView) bindings[1]);
    // Slot 0 is the root, which is kept in a private field because the parent type does not expose
    // it.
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
