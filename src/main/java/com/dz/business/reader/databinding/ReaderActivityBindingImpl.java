/*
 * Concrete binding for the reader activity layout. It locates the root and seven id-tagged views
 * in one pass and passes them to the base fields. It also keeps a dirty flag whose only effect is
 * reporting pending bindings, because executeBindings just clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class ReaderActivityBindingImpl extends ReaderActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reader_layout, 1);
    sViewsWithIds.put(R.id.comp_reader_bottom_ad, 2);
    sViewsWithIds.put(R.id.layout_tts_back_to_current, 3);
    sViewsWithIds.put(R.id.menu_comp, 4);
    sViewsWithIds.put(R.id.menu_short_comp, 5);
    sViewsWithIds.put(R.id.comp_reader_status, 6);
    sViewsWithIds.put(R.id.flPendant, 7);
  }
  // views
  @NonNull
  private final DzFrameLayout rootLayout;

  public ReaderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReaderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.business.reader.ad.ReaderBottomAdComp) bindings[2]
        , (com.dz.business.reader.ui.component.ReaderStatusComp) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp) bindings[3]
        , (com.dz.business.reader.ui.component.menu.MenuMainComp) bindings[4]
        , (com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp) bindings[5]
        , (reader.xo.widgets.XoReader) bindings[1]
        );
    // The root's tag is cleared here, and setRootTag then tags the root with this binding so that
    // bind can find it later.
    this.rootLayout = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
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
