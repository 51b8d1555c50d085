/*
 * Ties the reader_chapter_end_comp layout to typed fields for its book, score and text-link
 * components. The three inflate overloads without a component argument pass on the default binding
 * component from DataBindingUtil. Every inflate path ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind path ends in ViewDataBinding.bind with the same id.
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
import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;

/**
 * Typed holder for reader_chapter_end_comp: the chapter end's book, score and text-link components.
 */
public abstract class ReaderChapterEndCompBinding extends ViewDataBinding {
  @NonNull
  public final ChapterEndBookComp compBook;

  @NonNull
  public final ChapterEndScoreComp compScore;

  @NonNull
  public final ChapterEndTextLinkComp compTextLink;

  /**
   * The root view and the three components are handed in already built; the final fields are set
   * once here and never change.
   */
  public ReaderChapterEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChapterEndBookComp compBook, ChapterEndScoreComp compScore, ChapterEndTextLinkComp compTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBook = compBook;
    this.compScore = compScore;
    this.compTextLink = compTextLink;
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in the overload that passes a null root and false, so the
    // view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag are passed through unchanged; only the binding component
    // is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the inflated view has no parent; the caller adds
    // it to the hierarchy.
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_comp, null, false, component);
  }

  public static ReaderChapterEndCompBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from reader_chapter_end_comp.
    return (ReaderChapterEndCompBinding)bind(component, view, R.layout.reader_chapter_end_comp);
  }
}
