/*
 * Concrete binding for the column convert-style layout; mapBindings gathers the root constraint
 * layout and six id'd views into a seven-slot array. The constructor casts each slot into the base
 * constructor's parameter order, then marks itself dirty to request a rebind. With no variables or
 * observed fields, executeBindings only resets the dirty flag. Every access to that flag holds the
 * instance lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreCompColumnConvertStyleBindingImpl extends StoreCompColumnConvertStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cvHeader, 1);
    sViewsWithIds.put(R.id.ivVipBg, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvSecondTitle, 4);
    sViewsWithIds.put(R.id.tvConvert, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public StoreCompColumnConvertStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root and six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StoreCompColumnConvertStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are reordered to fit the base parameters; for example, tvTitle is slot 3 but
    // passed last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.business.base.view.DzSingleTextView) bindings[4]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag ties this binding to the root view for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invoked once the fields are final, so the rebind request targets a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero means pending; this binding only ever sets bit 0x1L.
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
    // No variables exist in this layout, so every id is reported as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Reset to 0 so hasPendingBindings reports nothing pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
