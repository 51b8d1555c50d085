package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.video.feed.R;

/** Binding for the layout video_comp_final_recommend: the views its users look up. */
public abstract class VideoCompFinalRecommendBinding extends ViewDataBinding {
  public VideoCompFinalRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCompFinalRecommendBinding>inflateInternal(inflater, R.layout.video_comp_final_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompFinalRecommendBinding bind(@NonNull View view) {
    return (VideoCompFinalRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_final_recommend);
  }
}
