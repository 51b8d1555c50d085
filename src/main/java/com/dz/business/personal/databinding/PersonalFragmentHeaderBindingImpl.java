/*
 * Builds the binding for personal_fragment_header by mapping the inflated tree onto the seven view
 * fields of PersonalFragmentHeaderBinding. A static table gives each view id a slot, mapBindings
 * fills the slot array, and the private constructor passes the slots to the parent in parameter
 * order. Nothing is bound to data, so the dirty flag set by invalidateAll is simply cleared by
 * executeBindings.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentHeaderBindingImpl extends PersonalFragmentHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.view_avatar, 2);
    sViewsWithIds.put(R.id.layout_account, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
    sViewsWithIds.put(R.id.tv_account, 5);
    sViewsWithIds.put(R.id.tv_id, 6);
    sViewsWithIds.put(R.id.layout_vip, 7);
  }

  /**
   * Starts with all bits set, so a new instance counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentHeaderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentHeaderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order, not slot order. For example, btnLogin comes first
    // and takes bindings[4] because R.id.btn_login maps to 4, and viewAvatar comes last with
    // bindings[2].
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[4],
        (com.dz.foundation.ui.widget.DzImageView) bindings[1],
        (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3],
        (com.dz.foundation.ui.widget.DzFrameLayout) bindings[7],
        (com.dz.foundation.ui.widget.DzTextView) bindings[5],
        (com.dz.foundation.ui.widget.DzTextView) bindings[6],
        (com.dz.foundation.ui.widget.DzView) bindings[2]);
    // Slot 0 is the root, which has no field in the parent class.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's own tag so that setRootTag can store this binding on the root for later
    // lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so a pending state is reported from
    // construction onward.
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
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, this only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
