/*
 * Concrete binding for the reader_auto_pay_check_tts_comp layout. It receives root views and maps
 * the root linear layout and two id-tagged children into three slots. It keeps a dirty flag that
 * executeBindings just resets.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderAutoPayCheckTtsCompBindingImpl extends ReaderAutoPayCheckTtsCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cb_auto_pay, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public ReaderAutoPayCheckTtsCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderAutoPayCheckTtsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root serves as the binding root, and the arguments follow the parent's order:
    // check box, layout, title.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzCheckBox) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.llCheck.setTag(null);
    // Tags every root in the array with this binding after the root's own tag has been cleared.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards the flag against concurrent hasPendingBindings and executeBindings calls.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
