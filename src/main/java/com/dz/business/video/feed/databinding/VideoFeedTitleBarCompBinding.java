/*
 * Holds the two image views ivBack and ivHd of the title bar layout, plus the inflate and bind
 * entry points. Both entry points go through the data binding library with the default component
 * and this layout's id.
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

/** Binding for the layout video_feed_title_bar_comp: the views its users look up. */
public abstract class VideoFeedTitleBarCompBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivHd;

  /**
   * ivBack comes before ivHd, the same order in which the Impl passes bindings[1] and bindings[2].
   */
  public VideoFeedTitleBarCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.widget.DzImageView ivHd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHd = ivHd;
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedTitleBarCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedTitleBarCompBinding>inflateInternal(inflater, R.layout.video_feed_title_bar_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedTitleBarCompBinding bind(@NonNull View view) {
    // Expects this layout's root view; the result is cast to this type.
    return (VideoFeedTitleBarCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_title_bar_comp);
  }
}
