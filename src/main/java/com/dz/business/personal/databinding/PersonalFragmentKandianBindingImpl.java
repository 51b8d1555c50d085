/*
 * Builds the binding for the kandian layout by mapping ten views, including titles, balances,
 * hints, a divider and a recharge button, onto the fields of PersonalFragmentKandianBinding. A
 * static table gives each view id a slot, mapBindings fills an eleven-slot array, and the private
 * constructor hands slots to the parent constructor by position. No data is bound, so
 * invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentKandianBindingImpl extends PersonalFragmentKandianBinding {

  /**
   * No included layouts, so mapBindings resolves only the ids listed below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id a slot from 1 to 10; slot 0 is kept for the root view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_kandian_title, 1);
    sViewsWithIds.put(R.id.tv_kandian_consume_record, 2);
    sViewsWithIds.put(R.id.tv_kandain_divider, 3);
    sViewsWithIds.put(R.id.layout_kandian_recharged_balance, 4);
    sViewsWithIds.put(R.id.tv_kandian_recharged_balance, 5);
    sViewsWithIds.put(R.id.tv_kandian_recharged_balance_hint, 6);
    sViewsWithIds.put(R.id.layout_kandian_reward_balance, 7);
    sViewsWithIds.put(R.id.tv_kandian_reward_balance, 8);
    sViewsWithIds.put(R.id.tv_kandian_reward_balance_hint, 9);
    sViewsWithIds.put(R.id.btn_kandian_recharge, 10);
  }

  /**
   * Starts with all bits set so a new instance is pending from the start.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentKandianBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at index 0 plus ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentKandianBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. The first argument is
    // bindings[10], the view with id btn_kandian_recharge, and the last is bindings[1], the view
    // with id tv_kandian_title. Each cast must match the view's class in the layout, or a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[10],
        (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4],
        (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7],
        (com.dz.foundation.ui.widget.DzView) bindings[3],
        (com.dz.foundation.ui.widget.DzTextView) bindings[2],
        (com.dz.foundation.ui.widget.DzTextView) bindings[5],
        (com.dz.foundation.ui.widget.DzTextView) bindings[6],
        (com.dz.foundation.ui.widget.DzTextView) bindings[8],
        (com.dz.foundation.ui.widget.DzTextView) bindings[9],
        (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
    // Slot 0 is the root, stored here because the parent class has no field for it.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's own tag so that setRootTag can then store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes and reads share the instance lock so that threads see a consistent value.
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
    // Accepts any id and value without keeping them, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to evaluate, executing the bindings only resets the flags to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
