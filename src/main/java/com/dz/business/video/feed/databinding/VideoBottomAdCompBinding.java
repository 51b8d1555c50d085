/*
 * Holds the bottom ad layout's frame container as a final field, with static factories that
 * inflate that layout or attach to a view already inflated from it. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id and the default binding component.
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

/** Binding for the layout video_bottom_ad_comp: the views its users look up. */
public abstract class VideoBottomAdCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAdContent;

  /**
   * The frame is stored once and never replaced, and the count goes to the base class unchanged.
   */
  public VideoBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout flAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
  }

  @NonNull
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects both the layout to inflate and the binding the library builds for it.
    return ViewDataBinding.<VideoBottomAdCompBinding>inflateInternal(inflater, R.layout.video_bottom_ad_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoBottomAdCompBinding bind(@NonNull View view) {
    return (VideoBottomAdCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_bottom_ad_comp);
  }
}
