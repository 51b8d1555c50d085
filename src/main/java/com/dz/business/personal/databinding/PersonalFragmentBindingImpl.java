/*
 * Builds the binding for personal_fragment by mapping the inflated tree onto the twenty view
 * fields of PersonalFragmentBinding, and keeps one dirty flag. A static table gives each view id a
 * slot; the public constructor has mapBindings fill an array of those slots, and the private
 * constructor passes each slot to the parent in parameter order. No variables or observed fields
 * are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 20, and slot 0 stays
   * free for the root view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_bkg, 1);
    sViewsWithIds.put(R.id.layout_status_bar, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.layout_header, 4);
    sViewsWithIds.put(R.id.flOpenPush, 5);
    sViewsWithIds.put(R.id.compReadingStatsCard, 6);
    sViewsWithIds.put(R.id.continuePayComp, 7);
    sViewsWithIds.put(R.id.compRecordCard, 8);
    sViewsWithIds.put(R.id.flLotteryCard, 9);
    sViewsWithIds.put(R.id.layout_settings, 10);
    sViewsWithIds.put(R.id.itemWelfare, 11);
    sViewsWithIds.put(R.id.itemOpera, 12);
    sViewsWithIds.put(R.id.itemFreeTime, 13);
    sViewsWithIds.put(R.id.item_coupon, 14);
    sViewsWithIds.put(R.id.item_setting_system, 15);
    sViewsWithIds.put(R.id.item_setting_account, 16);
    sViewsWithIds.put(R.id.item_setting_customer_service, 17);
    sViewsWithIds.put(R.id.item_setting_about_us, 18);
    sViewsWithIds.put(R.id.layout_footer, 19);
    sViewsWithIds.put(R.id.flDialogRoot, 20);
  }

  /**
   * Starts with every bit set so a new instance counts as pending. invalidateAll narrows it to the
   * single bit, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 21 slots: the root at index 0 plus the twenty ids numbered 1 to 20 in the table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are matched by index, not by id. For example, the first parameter,
    // compReadingStatsCard, receives bindings[6] because R.id.compReadingStatsCard maps to 6. Each
    // cast must match the view class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (com.dz.business.personal.ui.component.PersonalReadingStatsComp) bindings[6],
        (com.dz.business.personal.ui.component.RecordCardComp) bindings[8],
        (com.dz.business.personal.ui.component.ContinueToPayComp) bindings[7],
        (android.widget.FrameLayout) bindings[20], (com.dz.foundation.ui.widget.DzFrameLayout) bindings[9],
        (com.dz.foundation.ui.widget.DzFrameLayout) bindings[5], (com.dz.foundation.ui.widget.DzView) bindings[1],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[14],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[13],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[12],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[18],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[16],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[17],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[15],
        (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[11],
        (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[19],
        (com.dz.business.personal.ui.component.PersonalHeaderComp) bindings[4],
        (com.dz.foundation.ui.widget.DzLinearLayout) bindings[10],
        (com.dz.business.base.view.AlphaTopView) bindings[2],
        (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]);
    // Slot 0 is the root view. It is kept here because the parent class has no field for it.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root, so the binding
    // can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every method that touches mDirtyFlags does so under the instance lock, so a flag change made
    // on one thread is seen consistently on another.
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
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, running the bindings only resets the flags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
