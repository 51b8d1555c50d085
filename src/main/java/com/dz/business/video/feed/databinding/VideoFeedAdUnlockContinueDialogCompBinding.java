package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_feed_ad_unlock_continue_dialog_comp: the views its users look up. */
public abstract class VideoFeedAdUnlockContinueDialogCompBinding extends ViewDataBinding {
  public VideoFeedAdUnlockContinueDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedAdUnlockContinueDialogCompBinding>inflateInternal(inflater, R.layout.video_feed_ad_unlock_continue_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedAdUnlockContinueDialogCompBinding bind(@NonNull View view) {
    return (VideoFeedAdUnlockContinueDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_ad_unlock_continue_dialog_comp);
  }
}
