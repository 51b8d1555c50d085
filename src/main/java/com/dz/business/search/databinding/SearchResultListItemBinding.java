/*
 * Declares the typed handle for the search result list item layout: eleven non-null views, each
 * set once by the constructor, including a BookCoverComp and several text views. The inflate
 * overloads build R.layout.search_result_list_item through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from that layout. A subclass is expected to
 * collect the views from the tree and pass them to the constructor in parameter order.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final BookCoverComp compBookCover;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzTextView tvAlias;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvRole;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzView viewCover;

  /**
   * Parameters run in field-name order, so a subclass must pass the views in exactly this order;
   * each is stored once in its final field. ViewDataBinding takes the local field count as the
   * number of observable fields to watch.
   */
  public SearchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, BookCoverComp compBookCover, DzImageView ivBook,
      DzTextView tvAlias, DzTextView tvAuthor, DzTextView tvBookName, DzTextView tvCorner,
      DzTextView tvRole, DzTextView tvStatus, DzTextView tvTag, DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCorner = tvCorner;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil; it may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item is added to root; otherwise root only provides layout
    // parameters, which suits adapters that attach rows themselves.
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, null, false, component);
  }

  public static SearchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the view, and
    // the result is cast to this type.
    return (SearchResultListItemBinding)bind(component, view, R.layout.search_result_list_item);
  }
}
