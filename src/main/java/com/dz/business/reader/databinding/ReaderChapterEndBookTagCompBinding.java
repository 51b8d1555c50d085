/*
 * Wraps the single text view of a chapter-end book tag layout. Its static inflate and bind methods
 * pass reader_chapter_end_book_tag_comp and the default binding component to ViewDataBinding.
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

/** Typed holder for reader_chapter_end_book_tag_comp: the views its Impl finds, as final fields. */
public abstract class ReaderChapterEndBookTagCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the one view is kept in tvContent.
   */
  public ReaderChapterEndBookTagCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tag view to root; false returns it detached, using root only for
    // layout params.
    return ViewDataBinding.<ReaderChapterEndBookTagCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_tag_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tag view carries no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view) {
    // The view must have been inflated from reader_chapter_end_book_tag_comp for the binding
    // lookup and the cast to match.
    return (ReaderChapterEndBookTagCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_chapter_end_book_tag_comp);
  }
}
