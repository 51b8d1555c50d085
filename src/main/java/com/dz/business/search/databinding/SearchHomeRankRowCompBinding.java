/*
 * Declares the typed handle for the rank row component layout, whose only bound view is a
 * DzRecyclerView. The inflate overloads build R.layout.search_home_rank_row_comp through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. SearchHomeRankRowCompBindingImpl supplies the recycler view it finds in the tree.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class SearchHomeRankRowCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rlRecRow;

  /**
   * Stores the recycler view once; the local field count tells ViewDataBinding how many observable
   * fields to watch.
   */
  public SearchHomeRankRowCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rlRecRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecRow = rlRecRow;
  }

  @NonNull
  public static SearchHomeRankRowCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankRowCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only to supply layout parameters for the inflated
    // view.
    return ViewDataBinding.<SearchHomeRankRowCompBinding>inflateInternal(inflater, R.layout.search_home_rank_row_comp, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHomeRankRowCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankRowCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give the root view no layout parameters from a
    // container.
    return ViewDataBinding.<SearchHomeRankRowCompBinding>inflateInternal(inflater, R.layout.search_home_rank_row_comp, null, false, component);
  }

  public static SearchHomeRankRowCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankRowCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build for the view, and the result is cast to
    // this type.
    return (SearchHomeRankRowCompBinding)bind(component, view, R.layout.search_home_rank_row_comp);
  }
}
