/*
 * Fills the web-view binding. mapBindings walks the inflated views into three slots, and the
 * constructor casts them into the parent's fields, clears the frame's binding tag and requests a
 * first rebind. After that, the dirty flag moves between 1 and 0 under the instance lock, and
 * rebinding touches no view.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import android.widget.ProgressBar;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class BbaseCompWebviewBindingImpl extends BbaseCompWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left to the frame, which is reached by its binding tag; the progress bar and the
    // status component are found by id and land in slots 1 and 2.
    sViewsWithIds.put(R.id.loadingBar, 1);
    sViewsWithIds.put(R.id.statusCom, 2);
  }

  private long mDirtyFlags = -1L;

  public BbaseCompWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
  }

  private BbaseCompWebviewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (DzFrameLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (StatusComponent) bindings[2]
        );
    this.flContent.setTag(null);
    setRootTag(views);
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
    // Every variable id is reported as set, yet nothing is stored.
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
