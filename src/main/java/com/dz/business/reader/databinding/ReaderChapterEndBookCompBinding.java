/*
 * Holds the six views of a chapter-end book card: the root layout, cover image, tag flow component
 * and three text views. Construction stores each view once. The static inflate overloads fill in
 * the default binding component and, for the one-argument form, a null parent. The deprecated
 * four-argument form then inflates reader_chapter_end_book_comp through ViewDataBinding, while
 * bind wraps a tree that is already inflated.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/** Typed holder for reader_chapter_end_book_comp: the views its Impl finds, as final fields. */
public abstract class ReaderChapterEndBookCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBookCover;

  @NonNull
  public final com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp tfTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Three DzTextView parameters come last, in the order tvBookName, tvDes, tvTitle; a swapped call
   * would compile and bind the wrong text view.
   */
  public ReaderChapterEndBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzImageView ivBookCover,
      com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp tfTag,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvDes,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBookCover = ivBookCover;
    this.tfTag = tfTag;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card joins root at once; with false, root, if not null, just
    // supplies layout params.
    return ViewDataBinding.<ReaderChapterEndBookCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderChapterEndBookCompBinding bind(@NonNull View view) {
    // Expects the root of a reader_chapter_end_book_comp tree.
    return (ReaderChapterEndBookCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_chapter_end_book_comp);
  }
}
