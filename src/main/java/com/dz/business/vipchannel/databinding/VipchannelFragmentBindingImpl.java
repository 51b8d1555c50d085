/*
 * Finds the fragment layout's views and keeps the binding state for a layout with no variables.
 * The public constructors run mapBindings over the roots with sViewsWithIds and fill a six-slot
 * array: slot 0 is the root and slots 1 to 5 are the views with ids. The private constructor casts
 * slots 1 to 5 into the parent's fields. The dirty flag only tracks whether executeBindings has
 * run since the last invalidateAll.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.vipchannel.R;
import com.dz.business.vipchannel.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class VipchannelFragmentBindingImpl extends VipchannelFragmentBinding {
  /**
   * Each id's value is its slot in the bindings array, and the casts in the private constructor
   * rely on this numbering.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.alphaTopView, 1);
    sViewsWithIds.put(R.id.llPayBtn, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.tvBuy, 5);
  }

  /**
   * Non-zero from the start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public VipchannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
  }

  public VipchannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private VipchannelFragmentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.base.view.AlphaTopView) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, and any id is answered with true.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
