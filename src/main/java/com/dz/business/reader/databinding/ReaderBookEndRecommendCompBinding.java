/*
 * Gives typed access to the book-end recommendation block. Its views are a card and a go-to-store
 * row built as linear layouts, the store icon and text, a title, and the recycler view rvBooks.
 * Static factories inflate R.layout.reader_book_end_recommend_comp or wrap an existing view of it.
 * All of them pass through the library, so the returned object is a concrete subclass that fills
 * these fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndRecommendCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout clCard;

  @NonNull
  public final DzLinearLayout clGoStore;

  @NonNull
  public final ImageView ivGoStore;

  @NonNull
  public final DzRecyclerView rvBooks;

  @NonNull
  public final DzTextView tvGoStore;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * A subclass hands in the field values once it has resolved the views; _localFieldCount is how
   * many observables that subclass watches.
   */
  public ReaderBookEndRecommendCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout clCard, DzLinearLayout clGoStore, ImageView ivGoStore,
      DzRecyclerView rvBooks, DzTextView tvGoStore, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clGoStore = clGoStore;
    this.ivGoStore = ivGoStore;
    this.rvBooks = rvBooks;
    this.tvGoStore = tvGoStore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params, and attachToRoot true also adds the root as its
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Overload with an explicit component; the null parent and false attach make it the detached
    // variant.
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, null, false, component);
  }

  public static ReaderBookEndRecommendCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from this layout; the library result is narrowed to this
    // type.
    return (ReaderBookEndRecommendCompBinding)bind(component, view, R.layout.reader_book_end_recommend_comp);
  }
}
