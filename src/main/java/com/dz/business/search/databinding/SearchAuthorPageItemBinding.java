/*
 * Typed holder for search_author_page_item: a root constraint layout, a book image with a cover
 * view, and text views for book name, author, alias and status. The static inflate and bind
 * methods return the concrete binding built by the data-binding runtime with the default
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

/** Binding for the layout search_author_page_item: the views its Impl hands in. */
public abstract class SearchAuthorPageItemBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, and the constructor parameters follow the same order.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAlias;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewCover;

  /**
   * tvAlias, tvAuthor, tvBookName and tvStatus are four same-typed parameters in a row. A
   * reordered call still compiles and shows each text in another view's place.
   */
  protected SearchAuthorPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzImageView ivBook, com.dz.foundation.ui.widget.DzTextView tvAlias, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvStatus, com.dz.foundation.ui.widget.DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvStatus = tvStatus;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchAuthorPageItemBinding>inflateInternal(inflater, R.layout.search_author_page_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorPageItemBinding bind(@NonNull View view) {
    // The view must come from search_author_page_item, because the binding is chosen by that
    // layout id.
    return (SearchAuthorPageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_author_page_item);
  }
}
