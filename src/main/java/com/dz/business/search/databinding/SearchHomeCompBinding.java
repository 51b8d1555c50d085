/*
 * Typed holder for search_home_comp, whose only named view is the recycler rvSearchHome. inflate
 * and bind obtain the concrete binding through the data-binding runtime with the default
 * component.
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

/** Binding for the layout search_home_comp: the views its users look up. */
public abstract class SearchHomeCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchHome;

  /**
   * Public constructor. The subclass passes the recycler it found by id as the only view argument.
   */
  public SearchHomeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchHome = rvSearchHome;
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeCompBinding>inflateInternal(inflater, R.layout.search_home_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeCompBinding bind(@NonNull View view) {
    // Only a view inflated from search_home_comp matches, because the runtime keys the binding by
    // layout id.
    return (SearchHomeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_comp);
  }
}
