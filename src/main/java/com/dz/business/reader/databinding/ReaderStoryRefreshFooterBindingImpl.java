/*
 * Supplies the concrete footer binding. It gathers the seven id-tagged views under the inflated
 * root, turns the included introduce block into its own binding, and passes everything to the
 * parent's final fields. After construction it keeps one dirty flag, raised by construction and
 * invalidateAll and lowered by executeBindings. Variables and field changes have no effect on it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class ReaderStoryRefreshFooterBindingImpl extends ReaderStoryRefreshFooterBinding {
  /**
   * Assigns each view id a slot for mapBindings. Slot 0 belongs to the root, and slots 1 to 7
   * follow the order in which the parent constructor takes them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.groupHaveBook, 1);
    sViewsWithIds.put(R.id.includeIntroduce, 2);
    sViewsWithIds.put(R.id.ivFooterState, 3);
    sViewsWithIds.put(R.id.tvDocEndLabel, 4);
    sViewsWithIds.put(R.id.tvFooterState, 5);
    sViewsWithIds.put(R.id.tvTextPreview, 6);
    sViewsWithIds.put(R.id.viewRefreshState, 7);
  }

  private long mDirtyFlags = -1;

  public ReaderStoryRefreshFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array has 8 slots: the root plus seven ids. Both public constructors reach this call.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  public ReaderStoryRefreshFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Wraps a single root in a one-element array so that both entry points share one mapping path.
    this(bindingComponent, new View[]{root});
  }

  private ReaderStoryRefreshFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 2 holds the root view of the included layout, found through its includeIntroduce id
    // because no include table is passed to mapBindings. bind wraps that view in its own binding,
    // while every other slot is simply cast.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , ReaderBlockviewStoryIntroduceBinding.bind((View) bindings[2])
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (reader.xo.widgets.ReaderTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzView) bindings[7]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Tags the roots so a later bind finds this instance, then marks it pending and requests the
    // first execution.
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
    // Ignores both arguments and returns true for any id.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Lowering the flag is all this pass does, since there are no expressions to evaluate.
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
    // Always false, so a field change never triggers a rebind.
    return false;
  }
}
