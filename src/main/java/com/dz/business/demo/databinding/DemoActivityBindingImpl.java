/*
 * Fills the demo_activity binding with views and never writes to them. The static table gives each
 * id a slot, mapBindings gathers the views into those slots, and the private constructor casts and
 * hands them to the parent in field order. After that, the dirty flags only move between 1 and 0,
 * because executeBindings binds nothing.
 */
package com.dz.business.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.business.demo.R;
import com.dz.business.demo.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class DemoActivityBindingImpl extends DemoActivityBinding {
  /**
   * Shared by every instance and filled once by the static block below; each entry maps a view id
   * to its slot in the mapped array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 always holds the root.
    sViewsWithIds.put(R.id.tv_action_component, 1);
    sViewsWithIds.put(R.id.tv_action_db, 2);
    sViewsWithIds.put(R.id.tv_action_debug_h_5, 3);
    sViewsWithIds.put(R.id.tv_action_dialog, 4);
    sViewsWithIds.put(R.id.tv_action_event, 5);
    sViewsWithIds.put(R.id.tv_action_intent, 6);
    sViewsWithIds.put(R.id.tv_action_kv, 7);
    sViewsWithIds.put(R.id.tv_action_list, 8);
    sViewsWithIds.put(R.id.tv_action_network, 9);
    sViewsWithIds.put(R.id.tv_action_service, 10);
    sViewsWithIds.put(R.id.tv_show_alert, 11);
    sViewsWithIds.put(R.id.tv_toast, 12);
    // The highest slot is 13, so the mapped array needs 14 entries.
    sViewsWithIds.put(R.id.tv_webview, 13);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public DemoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 14 = the root in slot 0 plus the 13 id-mapped views in slots 1 to 13.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, null, sViewsWithIds));
  }

  public DemoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private DemoActivityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // bindings[1] to bindings[13] go in the parent's parameter order. For example, slot 12
    // (tv_toast) fills tvToast.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[13]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view(s) once the root's tag has been cleared on the line
    // above.
    setRootTag(roots);
    // Marks the binding dirty (1) and requests a rebind right away.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Worked example: -1 or 1 gives true, and 0 after executeBindings gives false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id returns true, but nothing is kept.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views, so running the bindings only resets the dirty
      // flags.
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
    // No observable fields are tracked (the field count passed up is 0), so a change never dirties
    // the binding.
    return false;
  }
}
