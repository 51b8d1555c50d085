/*
 * Concrete binding for main_activity: it maps six views out of the inflated tree, with no
 * variables or expressions to evaluate. Construction runs mapBindings, casts the slots into the
 * superclass fields, tags the root and marks the binding dirty. The later rebind only clears that
 * flag.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;

public class MainActivityBindingImpl extends MainActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 go to viewPager, bottomBar, compKeepRead, flPendant and llSpeedTip. Slot 0 is
   * reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.bottomBar, 2);
    sViewsWithIds.put(R.id.compKeepRead, 3);
    sViewsWithIds.put(R.id.flPendant, 4);
    sViewsWithIds.put(R.id.llSpeedTip, 5);
  }

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots into the superclass's parameter order. For example, slot 0, the
    // root, becomes touchInterceptorContentView, the fifth argument.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.view.navigation.BottomBarLayout) bindings[2]
        , (com.dz.business.main.ui.comp.KeepReadComp) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
        , (com.dz.business.base.view.TouchInterceptorConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // Clears the layout tag that mapBindings read, before setRootTag puts the binding on the root.
    this.touchInterceptorContentView.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind that leads to executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The switch has only a default branch, so any variableId returns true and the value is
      // ignored.
      switch (variableId) {
        default:
          return true;
        }
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can change and this always returns false.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
