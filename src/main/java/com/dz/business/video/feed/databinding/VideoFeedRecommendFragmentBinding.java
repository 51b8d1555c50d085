/*
 * Holds the typed references of the recommend fragment layout, a player component and a speed
 * guide component. It also offers inflate and bind entry points that go through the data binding
 * library with the default component and this layout's id.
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

/** Binding for the layout video_feed_recommend_fragment: the views its users look up. */
public abstract class VideoFeedRecommendFragmentBinding extends ViewDataBinding {
  /**
   * Both fields are final, so they keep the views passed at construction for the binding's life.
   */
  @NonNull
  public final com.dz.business.video.ui.component.comp.VideoPlayerComp videoPlayerComp;

  @NonNull
  public final com.dz.business.video.feed.ui.compnent.SpeedGuideComp speedGuideComp;

  /**
   * The parameter order, player then speed guide, must match the slot order the Impl passes,
   * bindings[1] then bindings[2].
   */
  public VideoFeedRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.video.ui.component.comp.VideoPlayerComp videoPlayerComp, com.dz.business.video.feed.ui.compnent.SpeedGuideComp speedGuideComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayerComp = videoPlayerComp;
    this.speedGuideComp = speedGuideComp;
  }

  @NonNull
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedRecommendFragmentBinding>inflateInternal(inflater, R.layout.video_feed_recommend_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedRecommendFragmentBinding bind(@NonNull View view) {
    return (VideoFeedRecommendFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_recommend_fragment);
  }
}
