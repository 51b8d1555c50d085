/*
 * Assembles the free-column binding: mapBindings places the root card and five id'd views in a
 * six-slot array, and the constructor casts them into the base class in its parameter order. The
 * constructor then requests a rebind by marking itself dirty. Because the layout has no variables
 * or observed fields, executing bindings only clears the dirty flag, which is always read and
 * written under the instance lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreCompColumnFreeBindingImpl extends StoreCompColumnFreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vHeader, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.compTimeCount, 3);
    sViewsWithIds.put(R.id.tvMore, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public StoreCompColumnFreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StoreCompColumnFreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields since nothing is observed; compTimeCount comes first from slot 3 to match the
    // base constructor.
    super(bindingComponent, root, 0
        , (com.dz.business.store.ui.component.TimeCountDownComp) bindings[3]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed last so the rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1L is used; any non-zero value marks a rebind as pending.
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
    // Reports every id as set, though nothing is stored because the layout has no variables.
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
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
