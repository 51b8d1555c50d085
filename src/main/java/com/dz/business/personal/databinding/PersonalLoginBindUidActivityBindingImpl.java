/*
 * Maps personal_login_bind_uid_activity into three slots: the root plus the views with ids
 * layout_account_selector and layout_content. It casts the two views to PersonalAccountSelector
 * and DzLinearLayout for the parent fields. The binding has no variables or observables, so its
 * passes never change a view. The dirty flag goes from set, by invalidateAll, to clear, by
 * executeBindings.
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
public class PersonalLoginBindUidActivityBindingImpl extends PersonalLoginBindUidActivityBinding {
  /**
   * The slot numbers here fix which constructor argument each view becomes.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // R.id.layout_account_selector lands in slot 1 and becomes layoutAccountSelector.
    sViewsWithIds.put(R.id.layout_account_selector, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
  }

  private long mDirtyFlags = -1;

  public PersonalLoginBindUidActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The root plus two mapped views needs an array of 3.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }

  public PersonalLoginBindUidActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private PersonalLoginBindUidActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 must really be a PersonalAccountSelector in the layout, or this cast throws when the
    // binding is created.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.personal.ui.component.PersonalAccountSelector) bindings[1]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can retrieve it from the view.
    setRootTag(roots);
    // Leaves the binding pending with its first pass queued.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until a pass runs, and again after each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flag changes; no view is updated.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The pass is scheduled by the library rather than run here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change is ever reported.
    return false;
  }
}
