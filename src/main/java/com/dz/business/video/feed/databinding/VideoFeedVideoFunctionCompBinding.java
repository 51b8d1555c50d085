/*
 * Exposes the four views of video_feed_video_function_comp that callers use; all four are set once
 * in the constructor and are non-null afterwards. The static methods either inflate the layout or
 * wrap a view that already is its root, each through the library's default component.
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

/** Binding for the layout video_feed_video_function_comp: the views its users look up. */
public abstract class VideoFeedVideoFunctionCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llCollect;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llShare;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llSpeed;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSpeed;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the generated
   * implementation passes 0.
   */
  public VideoFeedVideoFunctionCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llCollect, com.dz.foundation.ui.widget.DzLinearLayout llShare, com.dz.foundation.ui.widget.DzLinearLayout llSpeed, com.dz.foundation.ui.widget.DzTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.llSpeed = llSpeed;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-supplied layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedVideoFunctionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedVideoFunctionCompBinding>inflateInternal(inflater, R.layout.video_feed_video_function_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedVideoFunctionCompBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view; a view that is not the root of this layout
    // makes the library throw.
    return (VideoFeedVideoFunctionCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_video_function_comp);
  }
}
