/*
 * Looks up the views of comp_rights_center_vip once, when built, and hands them to the parent
 * class. With no variables and no watched fields, all it tracks is whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.aikan.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class OpenRightsVipBindingImpl extends OpenRightsVipBinding {
  /**
   * View id to slot in the bindings array: slots 1 to 4, with slot 0 being the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_vip, 1);
    sViewsWithIds.put(R.id.rights_comp, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
    sViewsWithIds.put(R.id.tv_vip_content, 4);
  }

  private long mDirtyFlags = -1;

  public OpenRightsVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots: the root plus four id'd views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }

  public OpenRightsVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  /**
   * Slot 2 must hold a RightsComp and slot 0 a DzLinearLayout, or the casts fail during
   * construction.
   */
  private OpenRightsVipBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.tormedex.functions.rights.ui.components.RightsComp) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // Sets the dirty flag and asks for a rebind, which later runs executeBindings and clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Takes any variable id and stores nothing, as the layout declares no variables.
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
    return false;
  }
}
