/*
 * Declares the typed holder for the TTS title bar layout: back and share images, a back container
 * and three text views, held in final fields set by a generated subclass. The static inflate
 * overloads create a fresh view tree for the title layout, and bind wraps an existing view.
 * Overloads without a component argument delegate to those that take one, supplying the library's
 * default component.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderTtsTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivShare;

  @NonNull
  public final DzLinearLayout llBack;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvChapterName;

  @NonNull
  public final DzTextView tvReadText;

  /**
   * Stores the six views exactly as passed; nothing here checks them for null.
   */
  public ReaderTtsTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBack, DzImageView ivShare, DzLinearLayout llBack, DzTextView tvBookName,
      DzTextView tvChapterName, DzTextView tvReadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvReadText = tvReadText;
  }

  @NonNull
  public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsTitleCompBinding>inflateInternal(inflater, R.layout.reader_tts_title_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsTitleCompBinding>inflateInternal(inflater, R.layout.reader_tts_title_comp, null, false, component);
  }

  /**
   * Binds a view that was already inflated from reader_tts_title_comp rather than inflating a new
   * one.
   */
  public static ReaderTtsTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for that layout id.
    return (ReaderTtsTitleCompBinding)bind(component, view, R.layout.reader_tts_title_comp);
  }
}
