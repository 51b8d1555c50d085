/*
 * Sets up the account-security layout by giving each of its fourteen view ids a slot. mapBindings
 * collects the views into a fifteen-entry array, and the private constructor casts each slot into
 * the matching base-class field. The layout carries no data expressions. Its only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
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
public class PersonalAccountSecurityActivityBindingImpl extends PersonalAccountSecurityActivityBinding {
  /**
   * Slots 1 through 14 follow the base constructor's parameter order. Slot 0 holds the root view,
   * which needs no id entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_change_account, 1);
    sViewsWithIds.put(R.id.btn_change_phone_number, 2);
    sViewsWithIds.put(R.id.btn_exit_account, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
    sViewsWithIds.put(R.id.group_is_login, 5);
    sViewsWithIds.put(R.id.group_login_has_bind, 6);
    sViewsWithIds.put(R.id.group_login_no_bind, 7);
    sViewsWithIds.put(R.id.group_non_login, 8);
    sViewsWithIds.put(R.id.layout_logout, 9);
    sViewsWithIds.put(R.id.layout_phone, 10);
    sViewsWithIds.put(R.id.tv_goto_bind_phone, 11);
    sViewsWithIds.put(R.id.tv_goto_login, 12);
    sViewsWithIds.put(R.id.tv_phone_number, 13);
    sViewsWithIds.put(R.id.tvTitle, 14);
  }

  /**
   * Holds -1 until the first invalidateAll sets it to 1, and then stays nonzero until
   * executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public PersonalAccountSecurityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Fifteen slots: the root in slot 0 plus fourteen id-mapped views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, null, sViewsWithIds));
  }

  public PersonalAccountSecurityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private PersonalAccountSecurityActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[9]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        , (com.dz.business.base.view.DzTitleBar) bindings[14]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just above. This call sets it again to point to this binding, so
    // the binding can be found later from the view.
    setRootTag(roots);
    // Schedules the first binding pass. executeBindings writes no views, so that pass only resets
    // the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that its writers take.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without keeping the value.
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
    // Returning false tells the base class that nothing changed, so no rebind follows.
    return false;
  }
}
