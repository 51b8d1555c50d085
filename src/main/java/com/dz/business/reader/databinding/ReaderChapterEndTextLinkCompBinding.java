/*
 * Declares the typed view handles for the chapter-end text-link layout: a DzLinearLayout root, an
 * ImageView and a DzTextView. It also declares the static methods that produce an instance. Each
 * bind and inflate overload without a component argument forwards to its twin that takes a
 * component, passing DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding's bind
 * or inflateInternal with R.layout.reader_chapter_end_text_link_comp and casts the result to this
 * type. ReaderChapterEndTextLinkCompBindingImpl supplies the views through the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public abstract class ReaderChapterEndTextLinkCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ReaderChapterEndTextLinkCompBindingImpl passes 0.
   */
  public ReaderChapterEndTextLinkCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout clRoot, ImageView ivNext,
      com.dz.foundation.ui.widget.DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
  }

  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ReaderChapterEndTextLinkCompBinding)bind(component, view, R.layout.reader_chapter_end_text_link_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndTextLinkCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root is returned detached, with no
    // layout params from a parent.
    return (ReaderChapterEndTextLinkCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, null, false, component);
  }
}
