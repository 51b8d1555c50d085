/*
 * Concrete binding for the loading layout. It fills an eight-slot array: the three containers come
 * from binding tags at slots 0 to 2, and five more views come by id at slots 3 to 7. The private
 * constructor passes those slots into the base fields, clears the containers' tags, tags the root
 * and marks the binding dirty. No variables are declared, so executeBindings only clears the flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BbaseLoadingCompBindingImpl extends BbaseLoadingCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lvCommon, 3);
    sViewsWithIds.put(R.id.tv_msg, 4);
    sViewsWithIds.put(R.id.lottieBg, 5);
    sViewsWithIds.put(R.id.lvReaderToast, 6);
    sViewsWithIds.put(R.id.lvReader, 7);
  }

  private long mDirtyFlags = -1L;

  public BbaseLoadingCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // The count of 8 is the array size and must exceed the highest slot used, which is 7.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
  }

  private BbaseLoadingCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slots do not follow field order: loadingReader reads slot 2 and loadingReaderToast slot 1.
    // If a tag or an id-map entry changes, the casts must change to match.
    super(bindingComponent, views[0], 0
        , (DzLinearLayout) bindings[0]
        , (DzLinearLayout) bindings[2]
        , (DzLinearLayout) bindings[1]
        , (DzView) bindings[5]
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[7]
        , (LottieAnimationView) bindings[6]
        , (DzTextView) bindings[4]
        );
    // Only the three containers were found by binding tag, so only their tags are cleared.
    this.loadingCommon.setTag(null);
    this.loadingReader.setTag(null);
    this.loadingReaderToast.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
}
