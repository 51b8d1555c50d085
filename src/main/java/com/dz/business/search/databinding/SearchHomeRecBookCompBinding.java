/*
 * Typed holder for search_home_rec_book_comp: the container llComp, a title row holding the
 * tvTitle and tvAll texts, and the recycler rlRecBook. inflate and bind reach the concrete binding
 * through the data-binding runtime with the default component.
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

/** Binding for the layout search_home_rec_book_comp: the views its Impl hands in. */
public abstract class SearchHomeRecBookCompBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once by the constructor, in alphabetical order.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llComp;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlRecBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAll;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * tvAll and tvTitle are adjacent same-typed parameters. A call that swaps them still compiles
   * and puts each text in the other view.
   */
  protected SearchHomeRecBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llComp, com.dz.foundation.ui.view.recycler.DzRecyclerView rlRecBook, com.dz.foundation.ui.widget.DzRelativeLayout rlTitle, com.dz.foundation.ui.widget.DzTextView tvAll, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComp = llComp;
    this.rlRecBook = rlRecBook;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, R.layout.search_home_rec_book_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeRecBookCompBinding bind(@NonNull View view) {
    // Fits only a view inflated from search_home_rec_book_comp.
    return (SearchHomeRecBookCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_rec_book_comp);
  }
}
