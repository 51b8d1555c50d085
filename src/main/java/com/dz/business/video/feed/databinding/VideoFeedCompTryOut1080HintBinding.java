/*
 * Gives typed inflate and bind entry points for the video_feed_comp_try_out_1080_hint layout, each
 * routed through the data binding library with the default component; the layout exposes no view
 * fields, so callers get only the root and the binding lifecycle.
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

/** Binding for the layout video_feed_comp_try_out_1080_hint: the views its users look up. */
public abstract class VideoFeedCompTryOut1080HintBinding extends ViewDataBinding {
  public VideoFeedCompTryOut1080HintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedCompTryOut1080HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedCompTryOut1080HintBinding>inflateInternal(inflater, R.layout.video_feed_comp_try_out_1080_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedCompTryOut1080HintBinding bind(@NonNull View view) {
    // Expects the root view of this layout; the library's result is cast to this type.
    return (VideoFeedCompTryOut1080HintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_comp_try_out_1080_hint);
  }
}
