/*
 * Builds the binding for personal_my_account_activity by locating the layout's views by id in one
 * pass and handing them to the abstract parent's constructor. sViewsWithIds gives each view id a
 * slot number, mapBindings fills an array of eight slots from the view tree, and the private
 * constructor casts slots 1 to 7 into the parent's fields. The layout declares no variables, so
 * the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears without
 * touching any view.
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
public class PersonalMyAccountActivityBindingImpl extends PersonalMyAccountActivityBinding {
  /**
   * Maps each view id to its slot index, and each index must match the cast position in the
   * private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_consume_records, 1);
    sViewsWithIds.put(R.id.item_grant_records, 2);
    sViewsWithIds.put(R.id.item_recharge_records, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
    sViewsWithIds.put(R.id.tv_award, 5);
    sViewsWithIds.put(R.id.tv_recharge, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  /**
   * Starts at -1, so a bind counts as pending even before invalidateAll runs, and every read and
   * write holds the instance lock.
   */
  private long mDirtyFlags = -1;

  public PersonalMyAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Uses 8 slots: index 0 for the root view plus indices 1 to 7 from sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  public PersonalMyAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private PersonalMyAccountActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // A view of another type fails its cast, so the layout must keep these ids with these types,
    // and the root must be a DzConstraintLayout.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.business.base.view.DzTitleBar) bindings[7]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root views so a later bind on the same root can find it.
    setRootTag(roots);
    // Marks the binding dirty, so hasPendingBindings reports true until the first executeBindings.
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
    // No variables exist, so any id is reported as handled and the value is not stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flag, because no view depends on data.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Asks the parent to schedule a rebind, which ends in executeBindings clearing the flag set
    // above.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change ever triggers a rebind.
    return false;
  }
}
