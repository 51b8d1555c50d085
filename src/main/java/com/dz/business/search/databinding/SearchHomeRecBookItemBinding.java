/*
 * Holds typed references to the nine views of the search_home_rec_book_item layout and gives two
 * ways to get them: inflate the layout, or bind a view already inflated from it. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the default binding component, and bind
 * uses that same component. The library therefore picks the concrete binding class for the layout
 * id. Each view field is final and set once in the constructor.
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

/** Binding for the layout search_home_rec_book_item: the views its Impl hands in. */
public abstract class SearchHomeRecBookItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHotNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewCover;

  /**
   * Protected, so only a subclass can build it. The root and local field count go to
   * ViewDataBinding, and each view is stored as passed.
   */
  protected SearchHomeRecBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.business.base.ui.component.TagFlowLayoutComp flTag, com.dz.foundation.ui.widget.DzImageView ivBook, com.dz.foundation.ui.widget.DzImageView ivSort, com.dz.foundation.ui.widget.DzRelativeLayout rlNum, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvHotNum, com.dz.foundation.ui.widget.DzTextView tvSort, com.dz.foundation.ui.widget.DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBook = ivBook;
    this.ivSort = ivSort;
    this.rlNum = rlNum;
    this.tvBookName = tvBookName;
    this.tvHotNum = tvHotNum;
    this.tvSort = tvSort;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchHomeRecBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is left detached. Root layout attributes
    // that need a parent are not applied, so list items should use the three-argument form with
    // their parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeRecBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the library which layout to inflate and which binding class to create
    // for it.
    return ViewDataBinding.<SearchHomeRecBookItemBinding>inflateInternal(inflater, R.layout.search_home_rec_book_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeRecBookItemBinding bind(@NonNull View view) {
    // The cast expects a view that is the root of search_home_rec_book_item, since the layout id
    // passed here selects the binding type.
    return (SearchHomeRecBookItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_rec_book_item);
  }
}
