/*
 * Builds the chapter preview order binding in three steps. The static block maps view ids to slots
 * in a 17-entry array, mapBindings fills that array by walking the inflated views, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables or
 * observable fields, so invalidateAll, hasPendingBindings and executeBindings only raise, test and
 * clear a flag under the instance lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderChapterPreviewOrderCompBindingImpl extends ReaderChapterPreviewOrderCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final DzConstraintLayout boundView0;

  static {
    sIncludes = null;
    // The numbers are indexes into the bindings array. Slot 0 holds the root, so ids start at 1;
    // for example, R.id.btn_action lands in slot 14 and becomes btnAction. The 17 passed to
    // mapBindings covers slots 0 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top_cover, 1);
    sViewsWithIds.put(R.id.cl_order, 2);
    sViewsWithIds.put(R.id.v_left_line, 3);
    sViewsWithIds.put(R.id.tv_alert_title, 4);
    sViewsWithIds.put(R.id.v_right_line, 5);
    sViewsWithIds.put(R.id.tv_price_title, 6);
    sViewsWithIds.put(R.id.tv_price_value, 7);
    sViewsWithIds.put(R.id.tv_price_unit, 8);
    sViewsWithIds.put(R.id.tv_amount_title, 9);
    sViewsWithIds.put(R.id.tv_amount_value, 10);
    sViewsWithIds.put(R.id.tv_amount_unit, 11);
    sViewsWithIds.put(R.id.comp_auto_pay_check, 12);
    sViewsWithIds.put(R.id.tvGuideWords, 13);
    sViewsWithIds.put(R.id.btn_action, 14);
    sViewsWithIds.put(R.id.tv_ad_action, 15);
    sViewsWithIds.put(R.id.tv_text_link, 16);
  }

  public ReaderChapterPreviewOrderCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  private ReaderChapterPreviewOrderCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order, so each cast must name the slot
    // of its own field; for example, clOrder reads slot 2.
    super(bindingComponent, roots[0], 0
        , (DzTextView) bindings[14]
        , (DzConstraintLayout) bindings[2]
        , (AutoPayCheckComp) bindings[12]
        , (DzTextView) bindings[15]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[9]
        , (DzTextView) bindings[11]
        , (DzTextView) bindings[10]
        , (DzTextView) bindings[13]
        , (DzTextView) bindings[6]
        , (DzTextView) bindings[8]
        , (DzTextView) bindings[7]
        , (DzTextView) bindings[16]
        , (DzView) bindings[3]
        , (DzView) bindings[5]
        , (DzView) bindings[1]
        );
    this.boundView0 = (DzConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapBindings; setRootTag then records this binding on the
    // root view.
    this.boundView0.setTag(null);
    setRootTag(roots);
    // This runs after the field initializer, so the all-ones starting flag becomes 1 and one
    // executeBindings pass is scheduled.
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
    // No bound values exist, so executing only marks the binding clean, and hasPendingBindings
    // returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
