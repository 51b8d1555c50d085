/*
 * Binding for category_book_net_error_comp: a relative-layout root holding an icon, a tips text
 * and an action button, with no variables and no observed fields. The constructor maps the tree
 * once into a four-slot array, passes the three child views to the base class and keeps the root
 * privately to clear its tag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;

public class CategoryBookNetErrorCompBindingImpl extends CategoryBookNetErrorCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers: iv_icon is 1, tv_tips is 2 and btn_action is 3; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.btn_action, 3);
  }
  @NonNull
  private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public CategoryBookNetErrorCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 4 covers the root slot plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryBookNetErrorCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order (button, image, text), not slot
    // order. Passing slots in a different order would fail these casts with ClassCastException.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
    // Clears the layout tag that DataBinderMapperImpl checked before the binding itself is stored
    // on the root.
    this.mboundView0.setTag(null);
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

  /**
   * No view takes data from a variable, so this only resets the dirty flag to 0.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
