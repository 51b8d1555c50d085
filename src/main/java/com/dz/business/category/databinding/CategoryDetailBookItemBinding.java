/*
 * Gives typed access to the views of one category_detail_book_item row, including the cover image,
 * title, score, description, status, word count and read count views. The static inflate and bind
 * methods all pass through ViewDataBinding with R.layout.category_detail_book_item, which builds
 * the concrete subclass for that layout. The overloads without a component use DataBindingUtil's
 * default one. The ten view fields are final and are filled only by the constructor, so they never
 * change for the life of a binding.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class CategoryDetailBookItemBinding extends ViewDataBinding {

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvReadNum;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzTextView tvWordNum;

  @NonNull
  public final DzView viewCover;

  /**
   * Takes the views the subclass has pulled from its bindings array and keeps them. The argument
   * order must match the field list exactly, or a view would land in the wrong field or fail its
   * cast.
   */
  public CategoryDetailBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivBook, DzLinearLayout llTop,
      DzTextView tvBookName, DzTextView tvDec, DzTextView tvReadNum, DzTextView tvScore,
      DzTextView tvStatus, DzTextView tvWordNum, DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.llTop = llTop;
    this.tvBookName = tvBookName;
    this.tvDec = tvDec;
    this.tvReadNum = tvReadNum;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvWordNum = tvWordNum;
    this.viewCover = viewCover;
  }

  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach. For a list row the parent is
    // usually the list, with attachToRoot false so the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the row is inflated without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryDetailBookItemBinding bind(@NonNull View view) {
    // Wraps a row view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailBookItemBinding>inflateInternal(inflater, R.layout.category_detail_book_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, and returns the binding whose getRoot()
    // is the new row.
    return ViewDataBinding.<CategoryDetailBookItemBinding>inflateInternal(inflater, R.layout.category_detail_book_item, null, false, component);
  }

  @Deprecated
  public static CategoryDetailBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view against the R.layout.category_detail_book_item id, then narrows
    // the result to this type.
    return (CategoryDetailBookItemBinding)bind(component, view, R.layout.category_detail_book_item);
  }
}
