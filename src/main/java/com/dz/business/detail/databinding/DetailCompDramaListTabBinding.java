/*
 * Abstract binding for the detail_comp_drama_list_tab layout, exposing its one text view. The
 * static inflate and bind methods create or attach an instance through the default binding
 * component, and the generated Impl class fills the field from the mapped tags.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

/** Binding for the layout detail_comp_drama_list_tab: the views its users look up. */
public abstract class DetailCompDramaListTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from mapped slot 1 and never reassigned.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTabName;

  public DetailCompDramaListTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static DetailCompDramaListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent, so the root's layout params are not resolved
    // against a container, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompDramaListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompDramaListTabBinding>inflateInternal(inflater, R.layout.detail_comp_drama_list_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompDramaListTabBinding bind(@NonNull View view) {
    return (DetailCompDramaListTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_drama_list_tab);
  }
}
