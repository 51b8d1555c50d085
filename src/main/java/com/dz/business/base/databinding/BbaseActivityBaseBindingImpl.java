/*
 * Concrete binding for the page frame: it looks up content_root, hands it to the parent
 * constructor and records in one flag word whether a rebind is pending. Because executeBindings
 * only clears that flag, binding never changes any view.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class BbaseActivityBaseBindingImpl extends BbaseActivityBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // content_root gets slot 1, which the private constructor reads back as bindings[1]; the array
    // size of 2 passed to mapBindings leaves room for it.
    sViewsWithIds.put(R.id.content_root, 1);
  }

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0, both while holding this lock.
   */
  private long mDirtyFlags = -1L;

  public BbaseActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BbaseActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzFrameLayout) bindings[1]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
