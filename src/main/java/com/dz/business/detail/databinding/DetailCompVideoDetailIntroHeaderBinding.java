/*
 * Abstract binding for the detail_comp_video_detail_intro_header layout, holding four views, three
 * of them custom components, for callers to drive directly. inflate creates the tree through the
 * default binding component, and bind wraps an existing one. The generated Impl class maps the
 * tagged views and passes them to the constructor.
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

/** Binding for the layout detail_comp_video_detail_intro_header: the views its users look up. */
public abstract class DetailCompVideoDetailIntroHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.detail.ui.component.DetailActorCardComp compActorCard;

  @NonNull
  public final com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp compTag;

  @NonNull
  public final com.dz.business.base.ui.component.ExpandableTextComp compText;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExplain;

  /**
   * The Impl passes mapped slots 1 to 4 in exactly this parameter order, so compActorCard takes
   * slot 1 and tvExplain takes slot 4. Each field is set once and never changed.
   */
  public DetailCompVideoDetailIntroHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.detail.ui.component.DetailActorCardComp compActorCard, com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp compTag, com.dz.business.base.ui.component.ExpandableTextComp compText, com.dz.foundation.ui.widget.DzTextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compActorCard = compActorCard;
    this.compTag = compTag;
    this.compText = compText;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompVideoDetailIntroHeaderBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared bind result to this type, so the view must come from this layout.
   */
  public static DetailCompVideoDetailIntroHeaderBinding bind(@NonNull View view) {
    return (DetailCompVideoDetailIntroHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_video_detail_intro_header);
  }
}
