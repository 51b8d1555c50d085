/*
 * Holds typed references to the eight views of the video_comp_final_recommend layout: two
 * constraint containers, a cover component, an image and four text views. A binding is obtained by
 * inflating the layout, with or without a parent, or by binding a view tree that was inflated
 * elsewhere. The subclass resolves the views and hands them to the constructor in a fixed order.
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

/** Binding for the layout video_comp_final_recommend: the views its users look up. */
public abstract class VideoCompFinalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clNoNext;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clVideoInfo;

  @NonNull
  public final com.dz.business.base.view.CoverComp ivFinalChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivNoChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCompletionStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSecond;

  /**
   * Parameters arrive in the order the subclass reads them from its mapped array, bindings[1] to
   * bindings[8]; swapping two of the same type would compile but bind the wrong view.
   */
  public VideoCompFinalRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clNoNext, com.dz.foundation.ui.widget.DzConstraintLayout clVideoInfo, com.dz.business.base.view.CoverComp ivFinalChapter, com.dz.foundation.ui.widget.DzImageView ivNoChapter, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvCompletionStatus, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNext = clNoNext;
    this.clVideoInfo = clVideoInfo;
    this.ivFinalChapter = ivFinalChapter;
    this.ivNoChapter = ivNoChapter;
    this.tvBookName = tvBookName;
    this.tvCompletionStatus = tvCompletionStatus;
    this.tvMore = tvMore;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompFinalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; either way the returned binding wraps
    // the layout's own root view.
    return ViewDataBinding.<VideoCompFinalRecommendBinding>inflateInternal(inflater, R.layout.video_comp_final_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompFinalRecommendBinding bind(@NonNull View view) {
    // Binds a view tree inflated by another path; the cast matches because the layout id selects
    // this binding type.
    return (VideoCompFinalRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_comp_final_recommend);
  }
}
