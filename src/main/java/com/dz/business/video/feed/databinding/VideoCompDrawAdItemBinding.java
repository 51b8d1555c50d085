/*
 * Gives typed access to the draw ad item layout, which exposes no child views, through factories
 * that inflate the layout or bind an already inflated view of it. Inflation passes the layout id
 * and the default binding component to ViewDataBinding.inflateInternal.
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

/** Binding for the layout video_comp_draw_ad_item: the views its users look up. */
public abstract class VideoCompDrawAdItemBinding extends ViewDataBinding {
  /**
   * The base class stores only the root, and there are no view fields.
   */
  public VideoCompDrawAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompDrawAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCompDrawAdItemBinding>inflateInternal(inflater, R.layout.video_comp_draw_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDrawAdItemBinding bind(@NonNull View view) {
    return (VideoCompDrawAdItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_draw_ad_item);
  }
}
