/*
 * Finds the eleven named views of personal_read_prefer_activity in one walk of the tree and passes
 * them to the parent constructor. sViewsWithIds numbers the ids 1 to 11 in field order, and
 * mapBindings fills a twelve-slot array with the root at 0. The private constructor casts each
 * slot to the type its parent field needs. No variables are declared, so after construction the
 * only moving part is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.personal.R;
import com.dz.business.personal.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class PersonalReadPreferActivityBindingImpl extends PersonalReadPreferActivityBinding {
  /**
   * Slot numbers follow the parent's argument order, from cl_boy at 1 to view_girl at 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_boy, 1);
    sViewsWithIds.put(R.id.cl_girl, 2);
    sViewsWithIds.put(R.id.header_bkg, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.tv_boy, 5);
    sViewsWithIds.put(R.id.tv_girl, 6);
    sViewsWithIds.put(R.id.tv_jump, 7);
    sViewsWithIds.put(R.id.tv_ok, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.view_boy, 10);
    sViewsWithIds.put(R.id.view_girl, 11);
  }

  private long mDirtyFlags = -1;

  public PersonalReadPreferActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Uses 12 slots: 11 ids plus index 0 for the root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, null, sViewsWithIds));
  }

  public PersonalReadPreferActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private PersonalReadPreferActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 1, 2 and 4 must be DzConstraintLayout, 3, 10 and 11 DzView, 5 to 9 DzTextView, and the
    // root a DzConstraintLayout, so a type change in the layout makes a cast throw.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzView) bindings[3]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzView) bindings[10]
        , (com.dz.foundation.ui.widget.DzView) bindings[11]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // The binding starts with a rebind pending.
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
    // Accepts any variable id and stores nothing.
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
    // Nothing is observed, so this never requests a rebind.
    return false;
  }
}
