/*
 * Abstract binding for the detail_comp_video_detail_intro_flow_tag_layout layout, holding its
 * single FlowLayout. Callers create it with inflate, or with bind on an existing view. The
 * generated Impl class supplies the view from the mapped tags.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

/** Binding for the layout detail_comp_video_detail_intro_flow_tag_layout: the views its users look up. */
public abstract class DetailCompVideoDetailIntroFlowTagLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once from mapped slot 1 and never replaced, so holders can keep the reference for the
   * life of the binding.
   */
  @NonNull
  public final com.dz.foundation.ui.view.flowlayout.FlowLayout flTag;

  public DetailCompVideoDetailIntroFlowTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.flowlayout.FlowLayout flTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent set globally through DataBindingUtil
    // applies to this layout too.
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutBinding bind(@NonNull View view) {
    return (DetailCompVideoDetailIntroFlowTagLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_video_detail_intro_flow_tag_layout);
  }
}
