/*
 * Typed holder for search_home_history_comp: a flow layout of tags, a delete row, and the item
 * container llItem, which is also the layout root. inflate and bind create it through the
 * data-binding runtime with the default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

/** Binding for the layout search_home_history_comp: the views its users look up. */
public abstract class SearchHomeHistoryCompBinding extends ViewDataBinding {
  @NonNull
  public final com.nex3z.flowlayout.FlowLayout flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llItem;

  /**
   * llDelete and llItem share a type, so swapping them would compile and bind the root in place of
   * the delete row.
   */
  public SearchHomeHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nex3z.flowlayout.FlowLayout flTag, com.dz.foundation.ui.widget.DzLinearLayout llDelete, com.dz.foundation.ui.widget.DzLinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llDelete = llDelete;
    this.llItem = llItem;
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, R.layout.search_home_history_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeHistoryCompBinding bind(@NonNull View view) {
    // The view must come from search_home_history_comp, the layout id the runtime keys on.
    return (SearchHomeHistoryCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_history_comp);
  }
}
