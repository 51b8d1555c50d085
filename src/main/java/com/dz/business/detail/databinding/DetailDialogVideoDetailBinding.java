/*
 * Abstract binding for the detail_dialog_video_detail layout, exposing thirteen views for callers
 * to set up directly. Every field is final and is assigned once in the constructor, in parameter
 * order, from the views the generated Impl class maps. The static inflate overloads and bind reach
 * the layout through its R.layout id and the default binding component.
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

/** Binding for the layout detail_dialog_video_detail: the views its users look up. */
public abstract class DetailDialogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.business.base.view.CoverComp compCover;

  @NonNull
  public final com.dz.business.detail.ui.component.DetailHintOrTagComp compHint;

  @NonNull
  public final com.dz.business.base.ui.component.status.StatusComponent compStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDialogUp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCollect;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vBarHeight;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vDialogDrag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vSpar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView vVideoPlay;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * Parameters follow mapped slots 1 to 13: clRoot takes slot 1 and vp takes slot 13, with slots 6
   * to 8 and slot 12 typed as DzTextView. Reordering here needs the same change to the casts in
   * the Impl. The field count passed up is 0 because nothing is observed.
   */
  public DetailDialogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.business.base.view.CoverComp compCover, com.dz.business.detail.ui.component.DetailHintOrTagComp compHint, com.dz.business.base.ui.component.status.StatusComponent compStatus, com.dz.foundation.ui.widget.DzImageView ivDialogUp, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvChapterNum, com.dz.foundation.ui.widget.DzTextView tvCollect, com.dz.foundation.ui.widget.DzView vBarHeight, com.dz.foundation.ui.widget.DzView vDialogDrag, com.dz.foundation.ui.widget.DzView vSpar, com.dz.foundation.ui.widget.DzTextView vVideoPlay, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.compHint = compHint;
    this.compStatus = compStatus;
    this.ivDialogUp = ivDialogUp;
    this.tvBookName = tvBookName;
    this.tvChapterNum = tvChapterNum;
    this.tvCollect = tvCollect;
    this.vBarHeight = vBarHeight;
    this.vDialogDrag = vDialogDrag;
    this.vSpar = vSpar;
    this.vVideoPlay = vVideoPlay;
    this.vp = vp;
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The id R.layout.detail_dialog_video_detail ties the inflated tree to this binding class, and
    // the default component supplies any custom binding adapters.
    return ViewDataBinding.<DetailDialogVideoDetailBinding>inflateInternal(inflater, R.layout.detail_dialog_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailDialogVideoDetailBinding bind(@NonNull View view) {
    // Also usable when the tree was inflated elsewhere, but the cast expects the view to come from
    // this layout.
    return (DetailDialogVideoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_dialog_video_detail);
  }
}
