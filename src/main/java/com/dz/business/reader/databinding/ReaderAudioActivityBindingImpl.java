/*
 * Concrete binding for the audio activity layout. It finds a CoordinatorLayout root and four
 * id-mapped views in one pass and hands the four views to the parent constructor. It tracks a
 * dirty flag that executeBindings simply resets.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderAudioActivityBindingImpl extends ReaderAudioActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.ivBg, 2);
    sViewsWithIds.put(R.id.menu_tts_comp, 3);
    sViewsWithIds.put(R.id.comp_reader_status, 4);
  }
  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  public ReaderAudioActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReaderAudioActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so the status view in slot 4
    // is passed second.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
        , (com.dz.business.reader.ui.component.ReaderStatusComp) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.business.reader.ui.component.menu.MenuTtsMainComp) bindings[3]
        );
    // The root is kept privately and its tag is cleared before setRootTag links the root to this
    // binding.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
