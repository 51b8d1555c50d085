/*
 * Builds the main login binding by locating its views once, and keeps a single dirty flag for the
 * library's rebind cycle. The public constructors walk the roots with mapBindings, which puts each
 * view listed in sViewsWithIds into a fixed array slot. The private constructor then hands those
 * slots to the parent. With no variables, executeBindings only clears the flag that invalidateAll
 * sets.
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
public class PersonalLoginMainActiivtyBindingImpl extends PersonalLoginMainActiivtyBinding {
  /**
   * Slot 0 holds the root, so ids start at 1: btn_get_code maps to 1, lands in bindings[1] and
   * then becomes btnGetCode.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_get_code, 1);
    sViewsWithIds.put(R.id.btn_wechat, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  private long mDirtyFlags = -1;

  public PersonalLoginMainActiivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Asks for five slots, the root plus the four ids in the table; null means there are no
    // included layouts.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }

  public PersonalLoginMainActiivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private PersonalLoginMainActiivtyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // A view of another class under one of these ids fails here with ClassCastException. The 0
    // tells the parent that no observable fields are tracked.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.dz.business.base.view.DzTitleBar) bindings[4]);
    ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as a keyed tag on the root so DataBindingUtil.getBinding can return it
    // for that view.
    setRootTag(roots);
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
    return false;
  }
}
