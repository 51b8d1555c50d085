/*
 * Creates the binding for the video_feed_comp_preview_play_hint layout; it exposes no child views,
 * so callers use the root only.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_feed_comp_preview_play_hint: the views its users look up. */
public abstract class VideoFeedCompPreviewPlayHintBinding extends ViewDataBinding {
  /**
   * Takes only the superclass arguments because no views are exposed.
   */
  public VideoFeedCompPreviewPlayHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are dropped until the caller
    // adds it with new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedCompPreviewPlayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedCompPreviewPlayHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_preview_play_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedCompPreviewPlayHintBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate path does, so both ways yield a binding set up
    // the same way.
    return (VideoFeedCompPreviewPlayHintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_comp_preview_play_hint);
  }
}
