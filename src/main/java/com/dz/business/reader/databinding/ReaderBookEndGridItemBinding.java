/*
 * Typed fields for one cell of the book-end grid: a cover image, a tag text, a name and a
 * single-line hot label. Static factories either inflate R.layout.reader_book_end_grid_item or
 * wrap a view already inflated from it. Each goes through the library, so the result is the
 * concrete Impl cast to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndGridItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzTextView tvCoverTag;

  @NonNull
  public final DzSingleTextView tvHot;

  @NonNull
  public final DzTextView tvName;

  /**
   * Takes views resolved by the subclass. The argument order must match the Impl's super call,
   * which passes bindings slots 0, 1, 3 and 2.
   */
  public ReaderBookEndGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCover, DzTextView tvCoverTag, DzSingleTextView tvHot,
      DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverTag = tvCoverTag;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @NonNull
  public static ReaderBookEndGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookEndGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent size the root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderBookEndGridItemBinding>inflateInternal(inflater, R.layout.reader_book_end_grid_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBookEndGridItemBinding>inflateInternal(inflater, R.layout.reader_book_end_grid_item, null, false, component);
  }

  /**
   * The view must be the root of this grid item layout.
   */
  public static ReaderBookEndGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderBookEndGridItemBinding)bind(component, view, R.layout.reader_book_end_grid_item);
  }
}
