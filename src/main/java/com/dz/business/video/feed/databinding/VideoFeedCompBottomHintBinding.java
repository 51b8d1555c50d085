/*
 * Creates the binding for the video_feed_comp_bottom_hint layout; it adds no fields, so users
 * reach the layout only through the root.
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

/** Binding for the layout video_feed_comp_bottom_hint: the views its users look up. */
public abstract class VideoFeedCompBottomHintBinding extends ViewDataBinding {
  /**
   * The subclass calls this with the root from views[0] and 0 observed fields.
   */
  public VideoFeedCompBottomHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedCompBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when one is given, using its layout params; attachToRoot decides whether
    // the result is also added to it.
    return ViewDataBinding.<VideoFeedCompBottomHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_bottom_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedCompBottomHintBinding bind(@NonNull View view) {
    return (VideoFeedCompBottomHintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_comp_bottom_hint);
  }
}
