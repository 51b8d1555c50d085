/*
 * Holds typed references to the four views of the chapter preview overlay layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, and the library then creates a concrete subclass whose constructor fills the
 * final fields.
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

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderCompChapterPreviewOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgBtm;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final DzView vBg;

  @NonNull
  public final DzView vOverlay;

  /**
   * Only stores the views it is given; _localFieldCount is the number of observable fields the
   * subclass tracks, and it goes straight to ViewDataBinding.
   */
  public ReaderCompChapterPreviewOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgBtm, ImageView ivTips, DzView vBg, DzView vOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBtm = ivBgBtm;
    this.ivTips = ivTips;
    this.vBg = vBg;
    this.vOverlay = vOverlay;
  }

  @NonNull
  public static ReaderCompChapterPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderCompChapterPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root view, so callers
    // who need those should use the overload that takes a parent.
    return ViewDataBinding.<ReaderCompChapterPreviewOverlayBinding>inflateInternal(inflater, R.layout.reader_comp_chapter_preview_overlay, null, false, component);
  }

  @NonNull
  public static ReaderCompChapterPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderCompChapterPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompChapterPreviewOverlayBinding>inflateInternal(inflater, R.layout.reader_comp_chapter_preview_overlay, parent, attachToParent, component);
  }

  public static ReaderCompChapterPreviewOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterPreviewOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the chapter preview overlay layout; the result is cast because
    // the library returns a plain ViewDataBinding.
    return (ReaderCompChapterPreviewOverlayBinding)bind(component, view, R.layout.reader_comp_chapter_preview_overlay);
  }
}
