/*
 * Abstract binding for the detail_comp_video_detail_intro_book layout, exposing a cover component,
 * a text view and a DetailHintOrTagComp for callers to fill directly. The inflate overloads and
 * bind both resolve through the default binding component and the layout's R.layout id. The
 * generated Impl class supplies the views from the mapped tags.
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

/** Binding for the layout detail_comp_video_detail_intro_book: the views its users look up. */
public abstract class DetailCompVideoDetailIntroBookBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.view.CoverComp compCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.business.detail.ui.component.DetailHintOrTagComp tvLabel;

  /**
   * The parameter order matches mapped slots 1 to 3, which the Impl casts in turn. Reordering
   * these parameters without changing the Impl would make those casts fail.
   */
  public DetailCompVideoDetailIntroBookBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.view.CoverComp compCover, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.business.detail.ui.component.DetailHintOrTagComp tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.tvBookName = tvBookName;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompVideoDetailIntroBookBinding>inflateInternal(inflater, R.layout.detail_comp_video_detail_intro_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout, and the shared bind result is cast to this
   * type.
   */
  public static DetailCompVideoDetailIntroBookBinding bind(@NonNull View view) {
    return (DetailCompVideoDetailIntroBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_video_detail_intro_book);
  }
}
