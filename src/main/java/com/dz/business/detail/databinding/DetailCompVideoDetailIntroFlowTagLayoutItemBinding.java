/*
 * Abstract binding for the detail_comp_video_detail_intro_flow_tag_layout_item layout, with one
 * text view. inflate builds the tree and the binding together, and bind wraps a tree already
 * inflated from this layout. Both go through the default binding component.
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

/** Binding for the layout detail_comp_video_detail_intro_flow_tag_layout_item: the views its users look up. */
public abstract class DetailCompVideoDetailIntroFlowTagLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLabel;

  /**
   * Takes the view from the Impl's mapped slot 1. The count passed up is the number of observed
   * fields, which is 0 for this layout.
   */
  public DetailCompVideoDetailIntroFlowTagLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutItemBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_flow_tag_layout_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding bind(@NonNull View view) {
    return (DetailCompVideoDetailIntroFlowTagLayoutItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_video_detail_intro_flow_tag_layout_item);
  }
}
