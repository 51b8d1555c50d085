/*
 * Binds the countdown layout and takes its top-level views as an array. No id table is given, so
 * mapBindings collects all eight text views into one array by their binding tags. The private
 * constructor casts the views and passes them to the parent, clears each view's tag, tags the
 * roots with this binding and schedules a first rebind. There are no variables, so executeBindings
 * only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreCompTimeCountdownBindingImpl extends StoreCompTimeCountdownBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StoreCompTimeCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The count of 8 must match the number of tagged views, because each one needs its own slot in
    // the array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private StoreCompTimeCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Value views sit at even slots and labels at odd ones: tvDayTime at 0 and tvDay at 1, up to
    // tvSecTime at 6 and tvSec at 7. roots[0] acts as the binding's root.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    this.tvDay.setTag(null);
    this.tvDayTime.setTag(null);
    this.tvHour.setTag(null);
    this.tvHourTime.setTag(null);
    this.tvMinute.setTag(null);
    this.tvMinuteTime.setTag(null);
    this.tvSec.setTag(null);
    this.tvSecTime.setTag(null);
    // Tagging every view in the array lets the binding be found from any of the top-level views.
    setRootTag(roots);
    // Changes mDirtyFlags from all ones to 1, so a first executeBindings is pending after
    // construction.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
