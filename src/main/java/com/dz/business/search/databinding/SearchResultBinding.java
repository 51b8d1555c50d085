/*
 * Exposes the refresh container and the result list of the search_result layout, either by
 * inflating that layout or by binding an existing root view. All three entry points use the
 * default binding component.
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

/** Binding for the layout search_result: the views its users look up. */
public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchResult;

  /**
   * Public, unlike the protected constructor of the item binding. It forwards root and field count
   * to ViewDataBinding and keeps both view references.
   */
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultBinding bind(@NonNull View view) {
    // The view must be the root of search_result for the cast to hold.
    return (SearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_result);
  }
}
