package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_feed_unlock_comp: the views its users look up. */
public abstract class VideoFeedUnlockCompBinding extends ViewDataBinding {
  public VideoFeedUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_unlock_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedUnlockCompBinding bind(@NonNull View view) {
    return (VideoFeedUnlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_unlock_comp);
  }
}
