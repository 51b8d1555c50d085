/*
 * Concrete binding for the auto-pay check component layout, built from an array of root views. It
 * maps the linear-layout root and two id-tagged children into slots, then manages a dirty flag
 * with no expressions to evaluate.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderAutoPayCheckCompBindingImpl extends ReaderAutoPayCheckCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cb_auto_pay, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public ReaderAutoPayCheckCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks every root and fills three slots: the root layout at 0, the check box at 1
    // and the title at 2.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ReaderAutoPayCheckCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only the first root becomes the binding's root view.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzCheckBox) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    // llCheck is slot 0, the root itself, so its tag is cleared; setRootTag then tags each root in
    // the array with this binding.
    this.llCheck.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
