/*
 * Connects an inflated welfare_fragment tree to its seven component fields. mapBindings walks the
 * roots once, using sViewsWithIds to place each id-bearing view into slots 1 to 7, and the private
 * constructor casts those slots into the parent. The DzLinearLayout root sits in slot 0; its plain
 * tag is cleared and this binding is registered on it. A dirty flag is kept, but executeBindings
 * has no data to write and only clears it.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.welfare.R;
import com.dz.business.welfare.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class WelfareFragmentBindingImpl extends WelfareFragmentBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the cast order below, from achievementTask at 1 to title_bar at 7.
    // The array size 8 in the constructor counts these seven plus the root.
    sViewsWithIds.put(com.dz.foundation.ui.R.id.achievementTask, 1);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.everydayTask, 2);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.new_user_welfare, 3);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.pendant, 4);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.refresh_layout, 5);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.signIn, 6);
    sViewsWithIds.put(com.dz.foundation.ui.R.id.title_bar, 7);
  }

  private long mDirtyFlags = -1;

  public WelfareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  /**
   * Handles a single root view by wrapping it in a one-element array before the same mapping runs.
   */
  public WelfareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private WelfareFragmentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.welfare.ui.component.WelfareAchievementTaskComp) bindings[1]
        , (com.dz.business.welfare.ui.component.WelfareEverydayComp) bindings[2]
        , (com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp) bindings[3]
        , (com.dz.business.welfare.ui.component.WelfarePendantComp) bindings[4]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[5]
        , (com.dz.business.welfare.ui.component.WelfareSignInComp) bindings[6]
        , (com.dz.business.welfare.ui.component.WelfareTitleBarComp) bindings[7]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Nothing is observed, so a field change does not trigger a rebind.
    return false;
  }
}
