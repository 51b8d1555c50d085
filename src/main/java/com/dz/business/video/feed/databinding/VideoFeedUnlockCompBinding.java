/*
 * Holds typed references to the thirteen tagged views of the unlock layout: a constraint layout,
 * an auto-pay check component, two image views and nine text views. It also offers inflate and
 * bind entry points. Each field is final and set once by the constructor, which the Impl calls
 * with its binding slots 1 to 13 in declaration order. Inflation and binding go through the data
 * binding library with the default component and this layout's id.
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

/** Binding for the layout video_feed_unlock_comp: the views its users look up. */
public abstract class VideoFeedUnlockCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clAccountInfo;

  @NonNull
  public final com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivGuideTips;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSvipTips;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAdAction;

  /**
   * tvAmountTitle, tvAmountUnit and tvAmountValue form a group of three, like the three tvPrice
   * fields further down; only the field names tell the groups apart, since all six share one type.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmountTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmountUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmountValue;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGuideTips;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPriceTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPriceUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPriceValue;

  /**
   * Nine parameters share the DzTextView type, so their order is checked only by name. The Impl
   * passes bindings[5] as tvAction and so on through bindings[13] as tvPriceValue, and a mismatch
   * here would compile yet wire the wrong views.
   */
  public VideoFeedUnlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clAccountInfo, com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp compAutoPayCheck, com.dz.foundation.ui.widget.DzImageView ivGuideTips, com.dz.foundation.ui.widget.DzImageView ivSvipTips, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvAdAction, com.dz.foundation.ui.widget.DzTextView tvAmountTitle, com.dz.foundation.ui.widget.DzTextView tvAmountUnit, com.dz.foundation.ui.widget.DzTextView tvAmountValue, com.dz.foundation.ui.widget.DzTextView tvGuideTips, com.dz.foundation.ui.widget.DzTextView tvPriceTitle, com.dz.foundation.ui.widget.DzTextView tvPriceUnit, com.dz.foundation.ui.widget.DzTextView tvPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfo = clAccountInfo;
    this.compAutoPayCheck = compAutoPayCheck;
    this.ivGuideTips = ivGuideTips;
    this.ivSvipTips = ivSvipTips;
    this.tvAction = tvAction;
    this.tvAdAction = tvAdAction;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideTips = tvGuideTips;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedUnlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoFeedUnlockCompBinding>inflateInternal(inflater, R.layout.video_feed_unlock_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFeedUnlockCompBinding bind(@NonNull View view) {
    // Expects this layout's root view and casts the library's result.
    return (VideoFeedUnlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_feed_unlock_comp);
  }
}
