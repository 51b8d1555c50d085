/*
 * Finds the views of rights_center_goods_item_comp and keeps no variables. The id table maps each
 * view id to its slot in the array that mapBindings fills, and slot 0 holds the root. The dirty
 * flag starts set, is set again by invalidateAll and is cleared by executeBindings, which has
 * nothing else to do.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.aikan.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class BookDaoImpl extends BookDao {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slots index the bindings array passed to the super constructor: 1 to 7 here. Slot 0 is
    // the root, contentLayout, which is not in this table.
    sViewsWithIds.put(R.id.item_layout, 1);
    sViewsWithIds.put(R.id.tv_deadline, 2);
    sViewsWithIds.put(R.id.tv_discount, 3);
    sViewsWithIds.put(R.id.tv_original_cost, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_price_des, 6);
    sViewsWithIds.put(R.id.tv_price_unit, 7);
  }

  /**
   * Starts at -1, so hasPendingBindings stays true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public BookDaoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 8 is the size of the bindings array: the root plus the seven ids in the table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
  }

  public BookDaoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private BookDaoImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]);
    // Drops the tag the root carried for view mapping; setRootTag then links the roots to this
    // binding.
    this.contentLayout.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and requests a rebind, whose executeBindings clears the flag again.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that executeBindings and invalidateAll use when they
    // write it.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, since the layout declares no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever causes a rebind.
    return false;
  }
}
