/*
 * Gives typed access to the seven views of reader_comp_audio_window, mixing platform widgets
 * (ImageView, FrameLayout, ProgressBar, View) with a DzConstraintLayout. It also supplies inflate
 * and bind factories for that layout. The non-deprecated factories add DataBindingUtil's default
 * component and forward to overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.reader_comp_audio_window. The constructor only stores the views it receives.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ReaderCompAudioWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DzConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar pb;

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View vClose;

  /**
   * Parameters follow field order; the concrete binding decides which inflated view fills each
   * one.
   */
  public ReaderCompAudioWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView btnPlay, FrameLayout flPlay,
      ImageView ivCover, DzConstraintLayout layoutContainer, ProgressBar pb, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.flPlay = flPlay;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.pb = pb;
    this.vClose = vClose;
  }

  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, its layout params apply to the root; with attachToRoot true, the root
   * is also added to that parent.
   */
  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, R.layout.reader_comp_audio_window, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, R.layout.reader_comp_audio_window, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from reader_comp_audio_window; the default component is used.
   */
  public static ReaderCompAudioWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCompAudioWindowBinding)bind(component, view, R.layout.reader_comp_audio_window);
  }
}
