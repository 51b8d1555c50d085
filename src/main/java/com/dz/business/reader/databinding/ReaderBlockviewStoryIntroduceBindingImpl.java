/*
 * Concrete binding for the story introduce block. It finds all ten views in one pass, hands them
 * to the base class and tracks a single dirty flag. The layout declares no variables or
 * observables, so a rebind pass only clears that flag and updates no view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBlockviewStoryIntroduceBindingImpl extends ReaderBlockviewStoryIntroduceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 holds the root ConstraintLayout,
   * which is found by its layout tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.tvBookName, 1);
    sViewsWithIds.put(R.id.vLine, 2);
    sViewsWithIds.put(R.id.tvBookType, 3);
    sViewsWithIds.put(R.id.vLine1, 4);
    sViewsWithIds.put(R.id.tvBookScore, 5);
    sViewsWithIds.put(R.id.vLine2, 6);
    sViewsWithIds.put(R.id.tvBookStudy, 7);
    sViewsWithIds.put(R.id.groupTextView, 8);
    sViewsWithIds.put(R.id.groupView, 9);
  }

  public ReaderBlockviewStoryIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 10-slot array, one slot per view; the
    // size must cover the highest slot used here, which is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ReaderBlockviewStoryIntroduceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Clears the marker tag the root carried for lookup, leaving the tag free for other use.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only flag bit, so hasPendingBindings reports true until executeBindings runs.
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
    // No variables exist, so any id is reported as handled and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to zero marks the binding settled; no view needs updating.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
