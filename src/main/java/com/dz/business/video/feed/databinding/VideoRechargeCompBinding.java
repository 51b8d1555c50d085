/*
 * Typed handle for video_recharge_comp with no view fields. Inflation and binding both pass this
 * layout's id and the default data-binding component to the library, which hands back the
 * generated implementation.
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

/** Binding for the layout video_recharge_comp: the views its users look up. */
public abstract class VideoRechargeCompBinding extends ViewDataBinding {
  public VideoRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoRechargeCompBinding>inflateInternal(inflater, R.layout.video_recharge_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRechargeCompBinding bind(@NonNull View view) {
    // Returns an existing binding on the view, or throws if the view is not this layout's root.
    return (VideoRechargeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_recharge_comp);
  }
}
