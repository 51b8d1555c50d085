/*
 * Builds the alert dialog binding from a five-slot map. Slot 0 holds the root, whose binding tag
 * is cleared, and slots 1 to 4 hold the views found by id. The constructor then registers the
 * binding on the roots and schedules a first rebind, which only clears the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzTextView;

public class BbaseDialogAlertBindingImpl extends BbaseDialogAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    // Slot numbers do not match the parent's parameter order; for example, the cancel button sits
    // in slot 3 but is the first view passed to the parent constructor.
    sViewsWithIds.put(R.id.btn_sure, 4);
  }

  private long mDirtyFlags = -1L;

  public BbaseDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
  }

  private BbaseDialogAlertBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (DzTextView) bindings[3]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[1]
        );
    views[0].setTag(null);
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
    // Reads the flag under the same lock the writers use, so a flag set on another thread is seen
    // here.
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
