/*
 * Exposes the speed item layout's name text view as a final field, with factories that inflate
 * that layout or bind an already inflated view of it. Every path uses the default binding
 * component and casts to this type.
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

/** Binding for the layout video_comp_drama_speed_item: the views its users look up. */
public abstract class VideoCompDramaSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * Subclasses supply the located name view, which is assigned once and kept.
   */
  public VideoCompDramaSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompDramaSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCompDramaSpeedItemBinding>inflateInternal(inflater, R.layout.video_comp_drama_speed_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaSpeedItemBinding bind(@NonNull View view) {
    // Builds the binding for an existing view of this layout.
    return (VideoCompDramaSpeedItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_drama_speed_item);
  }
}
