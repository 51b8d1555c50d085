/*
 * Builds the audio guide binding with no id table: both views are found through the binding tags
 * the layout sets, in a two-slot array where slot 0 is the root. With no variables, the dirty flag
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderCompAudioGuideBindingImpl extends ReaderCompAudioGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ReaderCompAudioGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ReaderCompAudioGuideBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // tvGuide comes from slot 0, the root, so the text view itself is the layout root; ivGuide
    // comes from slot 1.
    super(bindingComponent, roots[0], 0
        , (DzImageView) bindings[1]
        , (DzTextView) bindings[0]
        );
    // Both views were matched through their tags, so those tags are cleared once mapBindings is
    // done with them.
    this.ivGuide.setTag(null);
    this.tvGuide.setTag(null);
    setRootTag(roots);
    // Turns the all-ones initial flag into 1 and schedules a rebind.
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
