/*
 * Declares the binding for the layout video_feed_iaa_unlock_comp. It holds one chapter selector
 * and four text views as final, non-null fields that the constructor sets once. Each inflate and
 * bind overload loads or attaches that same layout id through the ViewDataBinding helpers. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class VideoFeedIaaUnlockCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoChapterSelectorComp2 compChapterSelector;

  @NonNull
  public final DzTextView tvAdAction;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvVipAction;

  /**
   * The view arguments must already match the layout. The constructor stores them as given and
   * does no lookup of its own.
   */
  public VideoFeedIaaUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoChapterSelectorComp2 compChapterSelector, DzTextView tvAdAction, DzTextView tvCorner,
      DzTextView tvName, DzTextView tvVipAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compChapterSelector = compChapterSelector;
    this.tvAdAction = tvAdAction;
    this.tvCorner = tvCorner;
    this.tvName = tvName;
    this.tvVipAction = tvVipAction;
  }

  @NonNull
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created without a parent. The caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<VideoFeedIaaUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_iaa_unlock_comp, null, false, component);
  }

  @NonNull
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedIaaUnlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<VideoFeedIaaUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_iaa_unlock_comp, root, attachToRoot, component);
  }

  public static VideoFeedIaaUnlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedIaaUnlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the helper returning a binding made for this same layout id. A view from
    // another layout would not give this type.
    return (VideoFeedIaaUnlockCompBinding)bind(component, view, R.layout.video_feed_iaa_unlock_comp);
  }
}
