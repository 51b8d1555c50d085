/*
 * Gives typed access to an icon image, a linear layout and a hint text view in the
 * video_feed_comp_opera_hint layout. The binding is created by inflation or from an existing tree,
 * and the subclass supplies the three views from slots 1 to 3 of its mapped array.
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

/** Binding for the layout video_feed_comp_opera_hint: the views its users look up. */
public abstract class VideoFeedCompOperaHintBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llGroupHint;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHint;

  /**
   * The argument order ivIcon, llGroupHint, tvHint matches slots 1, 2 and 3 in the subclass.
   */
  public VideoFeedCompOperaHintBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzLinearLayout llGroupHint, com.dz.foundation.ui.widget.DzTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llGroupHint = llGroupHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedCompOperaHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedCompOperaHintBinding>inflateInternal(inflater, R.layout.video_feed_comp_opera_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedCompOperaHintBinding bind(@NonNull View view) {
    return (VideoFeedCompOperaHintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_comp_opera_hint);
  }
}
