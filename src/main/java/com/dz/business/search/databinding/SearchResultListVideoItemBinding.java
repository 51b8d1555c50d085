/*
 * Gives typed access to the eight views of the search result video item layout, and creates
 * instances either by inflating that layout or by binding an existing view. Each inflate or bind
 * overload that lacks a component passes DataBindingUtil's default component to the overload that
 * takes one. That overload hands the layout id to ViewDataBinding, which builds the concrete
 * binding. The view fields are final and set once in the constructor, so callers only read them
 * after inflation or binding.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract because the layout's concrete binding supplies the constructor arguments and the
 * binding logic, while callers hold this type.
 */
public abstract class SearchResultListVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clInfo;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzTextView tvIntroduction;

  @NonNull
  public final DzSingleTextView tvScore;

  @NonNull
  public final DzSingleTextView tvTotalChapter;

  @NonNull
  public final DzView vShape;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * is passed to ViewDataBinding as its count of observed fields.
   */
  public SearchResultListVideoItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, DzConstraintLayout clInfo, DzConstraintLayout clRoot, DzImageView
      ivBook, DzSingleTextView tvBookName, DzTextView tvIntroduction, DzSingleTextView
      tvScore, DzSingleTextView tvTotalChapter, DzView vShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
    this.tvTotalChapter = tvTotalChapter;
    this.vShape = vShape;
  }

  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with no parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<SearchResultListVideoItemBinding>inflateInternal(inflater, R.layout.search_result_list_video_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and no parent layout params are applied.
    return ViewDataBinding.<SearchResultListVideoItemBinding>inflateInternal(inflater, R.layout.search_result_list_video_item, null, false, component);
  }

  public static SearchResultListVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on the layout id producing
    // this binding class.
    return (SearchResultListVideoItemBinding)bind(component, view, R.layout.search_result_list_video_item);
  }
}
