/*
 * Gives callers a typed handle on video_feed_video_info_comp, which exposes no views beyond the
 * root. Both inflate and bind pass this layout's id and the default component to the library,
 * which returns the generated implementation.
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

/** Binding for the layout video_feed_video_info_comp: the views its users look up. */
public abstract class VideoFeedVideoInfoCompBinding extends ViewDataBinding {
  public VideoFeedVideoInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-supplied layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedVideoInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedVideoInfoCompBinding>inflateInternal(inflater, R.layout.video_feed_video_info_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedVideoInfoCompBinding bind(@NonNull View view) {
    // The library throws when the view is not this layout's root.
    return (VideoFeedVideoInfoCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_video_info_comp);
  }
}
