/*
 * Holds typed references to the views of the video_progress_bar_comp layout: three DzTextView
 * fields and one PayPointSeekBar. A caller gets an instance either by inflating the layout or by
 * binding a view that was already inflated from it. Both paths go through the data binding runtime
 * with the default binding component. A subclass passes the looked-up views into the constructor.
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.R;

/** Binding for the layout video_progress_bar_comp: the views its users look up. */
public abstract class VideoProgressBarCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView currentProgress;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView divider;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView duration;

  @NonNull
  public final com.dz.business.video.ui.component.comp.PayPointSeekBar seekBar;

  /**
   * The view fields are final and set only here. _localFieldCount is handed straight to the base
   * class.
   */
  public VideoProgressBarCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView currentProgress, com.dz.foundation.ui.widget.DzTextView divider, com.dz.foundation.ui.widget.DzTextView duration, com.dz.business.video.ui.component.comp.PayPointSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentProgress = currentProgress;
    this.divider = divider;
    this.duration = duration;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated root view.
    return ViewDataBinding.<VideoProgressBarCompBinding>inflateInternal(inflater, R.layout.video_progress_bar_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoProgressBarCompBinding bind(@NonNull View view) {
    // The view must come from this layout, because the cast expects the binding type generated for
    // video_progress_bar_comp.
    return (VideoProgressBarCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_progress_bar_comp);
  }
}
