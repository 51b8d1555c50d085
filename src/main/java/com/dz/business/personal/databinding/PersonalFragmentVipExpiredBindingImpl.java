/*
 * Builds the binding for the vip-expired layout by mapping four views, namely the vip flag image,
 * the expired text, the description text and the renew button, onto the fields of
 * PersonalFragmentVipExpiredBinding. The static id table, mapBindings and the private constructor
 * together turn the inflated tree into positional constructor arguments, and a single dirty flag
 * is set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentVipExpiredBindingImpl extends PersonalFragmentVipExpiredBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Gives each view id a slot from 1 to 4; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_vip_flag, 1);
    sViewsWithIds.put(R.id.tv_expired, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.btn_vip_renew, 4);
  }

  /**
   * All bits are set at first so a new instance is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentVipExpiredBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentVipExpiredBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: bindings[4] (btn_vip_renew) comes first, then
    // 1, 3 and 2, so each cast lines up with the view class at that position.
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[4],
        (com.dz.foundation.ui.widget.DzImageView) bindings[1],
        (com.dz.foundation.ui.widget.DzTextView) bindings[3],
        (com.dz.foundation.ui.widget.DzTextView) bindings[2]);
    // Slot 0 is the root, kept here because the parent class has no field for it.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind right after the root tag is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Accepts any id and value without storing either, and returns true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, this only clears the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
