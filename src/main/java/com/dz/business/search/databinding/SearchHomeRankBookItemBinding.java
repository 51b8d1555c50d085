/*
 * Declares the handles for a ranked book row in search_home_rank_book_item: the constraint-layout
 * root, a tag flow component, book and hot icons, and texts for book name, hot number and rank. A
 * subclass locates the views and passes them, in this parameter order, to the constructor, which
 * stores each in a final field. Static factories either inflate the layout through inflateInternal
 * with its id or bind an existing view. The overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchHomeRankBookItemBinding extends ViewDataBinding {

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzImageView ivHotIcon;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvHotNum;

  @NonNull
  public final DzTextView tvRank;

  /**
   * Argument order must match the subclass call. Swapping two views of the same type, such as the
   * three text views, would still compile but bind the wrong widgets.
   */
  public SearchHomeRankBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          DzConstraintLayout clRoot, TagFlowLayoutComp flTag,
                                          DzImageView ivBook, DzImageView ivHotIcon,
                                          DzTextView tvBookName, DzTextView tvHotNum,
                                          DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBook = ivBook;
    this.ivHotIcon = ivHotIcon;
    this.tvBookName = tvBookName;
    this.tvHotNum = tvHotNum;
    this.tvRank = tvRank;
  }

  @NonNull
  public static SearchHomeRankBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which then inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankBookItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeRankBookItemBinding>inflateInternal(inflater, R.layout.search_home_rank_book_item, null, false, component);
  }

  @NonNull
  public static SearchHomeRankBookItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHomeRankBookItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
    return ViewDataBinding.<SearchHomeRankBookItemBinding>inflateInternal(inflater, R.layout.search_home_rank_book_item, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout. The base bind looks up the binding by layout id, and the
   * cast assumes it matches this type.
   */
  public static SearchHomeRankBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHomeRankBookItemBinding)bind(component, view, R.layout.search_home_rank_book_item);
  }
}
