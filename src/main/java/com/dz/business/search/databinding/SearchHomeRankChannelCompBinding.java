/*
 * Declares the typed handle for the rank channel component layout: six non-null view fields, each
 * set once by the constructor, plus static factories. The inflate overloads inflate
 * R.layout.search_home_rank_channel_comp through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated from that layout.
 * SearchHomeRankChannelCompBindingImpl finds the views in the tree and passes them to the
 * constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchHomeRankChannelCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivTopBg;

  @NonNull
  public final DzConstraintLayout llComp;

  @NonNull
  public final DzRecyclerView rlRecBook;

  @NonNull
  public final DzTextView tvAll;

  @NonNull
  public final DzSingleTextView tvTitle;

  @NonNull
  public final DzView vAll;

  /**
   * Stores each view as given in its final field. ViewDataBinding takes the local field count as
   * the number of observable fields it watches.
   */
  public SearchHomeRankChannelCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivTopBg, DzConstraintLayout llComp, DzRecyclerView rlRecBook, DzTextView tvAll,
      DzSingleTextView tvTitle, DzView vAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.llComp = llComp;
    this.rlRecBook = rlRecBook;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
    this.vAll = vAll;
  }

  @NonNull
  public static SearchHomeRankChannelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; if none was set, that value is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankChannelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<SearchHomeRankChannelCompBinding>inflateInternal(inflater, R.layout.search_home_rank_channel_comp, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHomeRankChannelCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankChannelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeRankChannelCompBinding>inflateInternal(inflater, R.layout.search_home_rank_channel_comp, null, false, component);
  }

  public static SearchHomeRankChannelCompBinding bind(@NonNull View view) {
    // Reuses the two-argument bind with the default component, the same way the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankChannelCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the result is cast to this type.
    return (SearchHomeRankChannelCompBinding)bind(component, view, R.layout.search_home_rank_channel_comp);
  }
}
