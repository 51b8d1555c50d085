/*
 * Holds the single typed text view of the speed guide layout and the inflate and bind entry
 * points, each resolved through the data binding library with the default component and this
 * layout's id.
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

/** Binding for the layout video_feed_speed_guide_comp: the views its users look up. */
public abstract class VideoFeedSpeedGuideCompBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the reference set by the constructor stays for the binding's life.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGuide;

  /**
   * The Impl passes bindings[1] here as tvGuide.
   */
  public VideoFeedSpeedGuideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedSpeedGuideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedSpeedGuideCompBinding>inflateInternal(inflater, R.layout.video_feed_speed_guide_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedSpeedGuideCompBinding bind(@NonNull View view) {
    // Expects this layout's root view and casts the result.
    return (VideoFeedSpeedGuideCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_speed_guide_comp);
  }
}
