/*
 * Exposes three custom components and three text views from the video_feed_bis_layer_comp layout,
 * so the code using them can reach them without view lookups. The subclass maps the tree and then
 * calls this constructor with the views. The static methods create the binding either by inflating
 * or by binding an existing view.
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

/** Binding for the layout video_feed_bis_layer_comp: the views its users look up. */
public abstract class VideoFeedBisLayerCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.video.feed.ui.compnent.VideoFunctionComp compFunction;

  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.UnlockComp compUnlock;

  /**
   * Declared third here, but the subclass reads it from bindings[6], after the three text views at
   * slots 3 to 5.
   */
  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.IAAUnlockComp compIaaUnlock;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvWatchAll;

  /**
   * The argument order differs from the slot order for compIaaUnlock, so a new view must be added
   * both to this parameter list and to the subclass's list of casts, at matching positions.
   */
  public VideoFeedBisLayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.video.feed.ui.compnent.VideoFunctionComp compFunction, com.dz.business.video.feed.detail.ui.component.UnlockComp compUnlock, com.dz.business.video.feed.detail.ui.component.IAAUnlockComp compIaaUnlock, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvChapterName, com.dz.foundation.ui.widget.DzTextView tvWatchAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compFunction = compFunction;
    this.compUnlock = compUnlock;
    this.compIaaUnlock = compIaaUnlock;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvWatchAll = tvWatchAll;
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedBisLayerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedBisLayerCompBinding>inflateInternal(inflater, R.layout.video_feed_bis_layer_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedBisLayerCompBinding bind(@NonNull View view) {
    return (VideoFeedBisLayerCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_bis_layer_comp);
  }
}
