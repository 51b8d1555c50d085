/*
 * Typed holder for search_author_page_activity: a title bar and title text, a refresh layout, and
 * the book container with its recycler list. The static inflate and bind methods reach the
 * concrete binding through the data-binding runtime and its default component.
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

/** Binding for the layout search_author_page_activity: the views its Impl hands in. */
public abstract class SearchAuthorPageActivityBinding extends ViewDataBinding {
  /**
   * Each field is final, non-null by annotation, and set once by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBook;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlBook;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar titleBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Every parameter here has its own type, so a subclass that passes views in the wrong order
   * fails to compile instead of binding the wrong view.
   */
  protected SearchAuthorPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llBook, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rlBook, com.dz.business.base.view.DzTitleBar titleBar, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBook = llBook;
    this.refreshLayout = refreshLayout;
    this.rlBook = rlBook;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated layout to that parent.
    return ViewDataBinding.<SearchAuthorPageActivityBinding>inflateInternal(inflater, R.layout.search_author_page_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorPageActivityBinding bind(@NonNull View view) {
    return (SearchAuthorPageActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_author_page_activity);
  }
}
