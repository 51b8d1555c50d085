/*
 * Declares the typed view references of the play detail activity layout and the inflate and bind
 * entry points for it. The nine final fields are filled once by the constructor, which the
 * generated Impl subclass calls with views pulled from its binding array in declaration order.
 * Inflation and binding both go through the data binding library with the default component, and
 * the library uses the layout id to pick the concrete class.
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

/** Binding for the layout video_feed_play_detail_activity: the views its users look up. */
public abstract class VideoFeedPlayDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp bottomAdComp;

  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.EnterAlertComp enterAlertComp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAdPendant;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBottomSlogan;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llSpeedTip;

  @NonNull
  public final com.dz.business.video.feed.ui.compnent.SpeedGuideComp speedGuideComp;

  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp titleBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vTopLine;

  @NonNull
  public final com.dz.business.video.ui.component.comp.VideoPlayerComp videoPlayerComp;

  /**
   * Parameter order must match the casts in the Impl constructor, which passes bindings[1] as
   * bottomAdComp and so on through bindings[9] as videoPlayerComp.
   */
  public VideoFeedPlayDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp bottomAdComp, com.dz.business.video.feed.detail.ui.component.EnterAlertComp enterAlertComp, com.dz.foundation.ui.widget.DzFrameLayout flAdPendant, com.dz.foundation.ui.widget.DzImageView ivBottomSlogan, com.dz.foundation.ui.widget.DzLinearLayout llSpeedTip, com.dz.business.video.feed.ui.compnent.SpeedGuideComp speedGuideComp, com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp titleBar, com.dz.foundation.ui.widget.DzView vTopLine, com.dz.business.video.ui.component.comp.VideoPlayerComp videoPlayerComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdComp = bottomAdComp;
    this.enterAlertComp = enterAlertComp;
    this.flAdPendant = flAdPendant;
    this.ivBottomSlogan = ivBottomSlogan;
    this.llSpeedTip = llSpeedTip;
    this.speedGuideComp = speedGuideComp;
    this.titleBar = titleBar;
    this.vTopLine = vTopLine;
    this.videoPlayerComp = videoPlayerComp;
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedPlayDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects both the resource to inflate and the binding class to create.
    return ViewDataBinding.<VideoFeedPlayDetailActivityBinding>inflateInternal(inflater, R.layout.video_feed_play_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedPlayDetailActivityBinding bind(@NonNull View view) {
    // Expects the root view of this layout and casts the result.
    return (VideoFeedPlayDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_play_detail_activity);
  }
}
