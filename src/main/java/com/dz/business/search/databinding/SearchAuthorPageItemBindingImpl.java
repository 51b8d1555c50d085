/*
 * Binds a book row for the author page. Its root is a constraint layout that the parent type
 * exposes directly as clRoot, not through a private field. Six child views are located by id into
 * slots 1 to 6 of a seven-slot array, and the constructor passes them to the parent in its
 * parameter order, which differs from slot order. Rebinding has nothing to update, so
 * executeBindings only clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

public class SearchAuthorPageItemBindingImpl extends SearchAuthorPageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_cover, 1);
    sViewsWithIds.put(R.id.iv_book, 2);
    sViewsWithIds.put(R.id.tv_book_name, 3);
    sViewsWithIds.put(R.id.tv_alias, 4);
    sViewsWithIds.put(R.id.tv_author, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
  }

  public SearchAuthorPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SearchAuthorPageItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
    // Parameter order is root, book image, alias, author, book name, status, cover view. For
    // example, tv_book_name sits in slot 3 but is the fifth view argument.
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzView) bindings[1]);
    // Clears the root's tag now that mapping has located it; setRootTag then attaches this binding
    // to the root view.
    this.clRoot.setTag(null);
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
