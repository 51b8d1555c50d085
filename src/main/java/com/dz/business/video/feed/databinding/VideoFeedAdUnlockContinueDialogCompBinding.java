/*
 * Exposes the six views of the video_feed_ad_unlock_continue_dialog_comp layout, a close image and
 * five text views, as final fields. The binding is created by inflating that layout or by binding
 * a tree that already has it. The fields are set once in the constructor from the subclass's
 * mapped views and are never reassigned.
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

/** Binding for the layout video_feed_ad_unlock_continue_dialog_comp: the views its users look up. */
public abstract class VideoFeedAdUnlockContinueDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOpenVip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOpenVipBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnlock;

  /**
   * The six view arguments must follow the slot order the subclass uses, bindings[1] for ivClose
   * through bindings[6] for tvUnlock; five of them share a type, so a wrong order is not caught at
   * compile time.
   */
  public VideoFeedAdUnlockContinueDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvDes, com.dz.foundation.ui.widget.DzTextView tvOpenVip, com.dz.foundation.ui.widget.DzTextView tvOpenVipBg, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipBg = tvOpenVipBg;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static VideoFeedAdUnlockContinueDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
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
