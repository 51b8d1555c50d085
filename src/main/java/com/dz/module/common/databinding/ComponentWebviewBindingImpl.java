/*
 * Maps the component_webview views into binding slots and passes them to the parent constructor.
 * With nothing to bind, the dirty flags only keep ViewDataBinding's pending and execute cycle
 * consistent.
 */
package com.dz.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dz.module.common.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class ComponentWebviewBindingImpl extends ComponentWebviewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the looked-up views and slot 0 holds the root FrameLayout, hence the four
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.swipe_container, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }

  /**
   * Starting at -1 marks the binding as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ComponentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  public ComponentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private ComponentWebviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.dz.module.common.ui.component.web.RefreshLayout) bindings[2]
        , (com.dz.module.common.ui.component.web.ObservableWebView) bindings[3]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root views with this binding so that DataBindingUtil can find it from the root
    // view.
    setRootTag(roots);
    // Marks the binding dirty and requests a rebind; that pass only resets the flags, since no
    // view takes a value.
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
    // Returning false tells the framework that no field change needs a rebind.
    return false;
  }
}
