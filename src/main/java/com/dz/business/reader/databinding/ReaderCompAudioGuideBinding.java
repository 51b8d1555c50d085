/*
 * Holds an image view and a text view from reader_comp_audio_guide as non-null final fields and
 * provides static inflate and bind factories for that layout. The two-argument forms fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.reader_comp_audio_guide.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderCompAudioGuideBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivGuide;

  @NonNull
  public final DzTextView tvGuide;

  /**
   * Stores the two views passed in by the concrete binding; the base class keeps the root and the
   * observable field count.
   */
  public ReaderCompAudioGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivGuide, DzTextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvGuide = tvGuide;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, R.layout.reader_comp_audio_guide, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, R.layout.reader_comp_audio_guide, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from reader_comp_audio_guide; the deprecated overload
   * performs the lookup and the cast.
   */
  public static ReaderCompAudioGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCompAudioGuideBinding)bind(component, view, R.layout.reader_comp_audio_guide);
  }
}
