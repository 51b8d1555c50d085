/*
 * Finds the layout's views once, by tag and id, and passes them to the base constructor. The
 * layout has no variables or observed fields. The dirty flag therefore only marks a pending rebind
 * after construction or invalidation, and running the bindings clears it without updating any
 * view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class SearchResultListVideoItemBindingImpl extends SearchResultListVideoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the bindings array, leaving slot 0 for the root, which
   * mapBindings finds by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces this with the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.vShape, 1);
    sViewsWithIds.put(R.id.iv_book, 2);
    sViewsWithIds.put(R.id.clInfo, 3);
    sViewsWithIds.put(R.id.tvBookName, 4);
    sViewsWithIds.put(R.id.tvScore, 5);
    sViewsWithIds.put(R.id.tvIntroduction, 6);
    sViewsWithIds.put(R.id.tvTotalChapter, 7);
  }

  public SearchResultListVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchResultListVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds; for example, R.id.clInfo was put at 3, so bindings[3] becomes
    // clInfo. The field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.business.base.view.DzSingleTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.business.base.view.DzSingleTextView) bindings[5]
        , (com.dz.business.base.view.DzSingleTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzView) bindings[1]
        );
    // Clears the binding tag from the root view after mapping, and setRootTag then stores this
    // binding on the root so later bind calls can find it.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it stays set until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locks on this, as invalidateAll and executeBindings do when they write the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
          // The layout declares no variables, so any id is accepted and the value is ignored.
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, running the bindings only clears the pending flag, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
