/*
 * Builds the book-list-group binding by collecting the root card and its six id'd views into one
 * array with mapBindings, handing them to the base constructor, and marking itself dirty so a
 * rebind is requested. The layout declares no variables and observes no fields, so executeBindings
 * only clears the dirty flag. That flag is the single shared state, and every read and write of it
 * holds the instance lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public class StoreCompBookListGroupBindingImpl extends StoreCompBookListGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivHeader, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvWords, 3);
    sViewsWithIds.put(R.id.tvMore, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public StoreCompBookListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one root plus six id'd views, matching the indexes in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StoreCompBookListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because nothing is observed; each cast reads the slot its id was given, e.g.
    // bindings[1] is ivHeader and bindings[6] is rv.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so the binding
    // can later be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the rebind request sees fully assigned fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; 0x1L is the only bit this binding uses.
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
    // Accepts any variable id and stores nothing, since the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
