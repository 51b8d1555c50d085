/*
 * Binds the audio window layout by combining a six-entry id table with the root in slot 0.
 * Together they give the seven-slot array that mapBindings fills and the private constructor casts
 * into the parent's fields. No variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a locked dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ReaderCompAudioWindowBindingImpl extends ReaderCompAudioWindowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 6 because slot 0 holds the root; for example, R.id.btnClose sits in slot
    // 5 and becomes btnClose. The 7 passed below counts these six plus the root.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.flPlay, 2);
    sViewsWithIds.put(R.id.pb, 3);
    sViewsWithIds.put(R.id.btnPlay, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.vClose, 6);
  }

  public ReaderCompAudioWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private ReaderCompAudioWindowBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // layoutContainer is read from slot 0, so the DzConstraintLayout is the root, and it is the
    // only view whose tag is cleared below.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[1]
        , (DzConstraintLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (View) bindings[6]
        );
    this.layoutContainer.setTag(null);
    setRootTag(roots);
    // The field initializer has already set the flag to all ones; this lowers it to 1 and requests
    // a rebind.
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
