/*
 * Builds the rights center binding from one or more root views. mapBindings walks the tree and
 * fills a 7-slot array: slot 0 holds the root, and slots 1 to 6 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts those slots and passes them up in field
 * order. It then tags the roots with this binding and marks the binding dirty. The dirty flag is
 * the only state, and since there are no variables, a rebind only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.aikan.R;

/** No variables and no observable fields: nothing is ever rebound. */
public class RightsCenterBindingImpl extends RightsCenterBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns, and each slot must match a
   * cast in the constructor. For example, R.id.tab_strip at 4 ends up as tabStrip.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.loading_view, 2);
    sViewsWithIds.put(R.id.status_view, 3);
    sViewsWithIds.put(R.id.tab_strip, 4);
    sViewsWithIds.put(R.id.user_info, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true before the constructor's invalidateAll runs.
   * It is 1 after that call and 0 once executeBindings has run.
   */
  private long mDirtyFlags = -1;

  public RightsCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  public RightsCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root});
  }

  private RightsCenterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.tormedex.view.LanvivioDefaultView) bindings[3]
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4]
        , (com.tormedex.functions.rights.ui.components.UserInfoComp) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]);
    ((com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the roots' tag, so a later bind on the same view finds it instead of
    // mapping the tree again.
    setRootTag(roots);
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
