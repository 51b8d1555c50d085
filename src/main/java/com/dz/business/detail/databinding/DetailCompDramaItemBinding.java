/*
 * Exposes the drama item layout as a typed binding with four views: a constraint-layout
 * background, a status image, a Lottie animation view and a tab-name text. Both inflate overloads
 * end in inflateInternal with R.layout.detail_comp_drama_item and the default component, and bind
 * wraps an existing view of that layout. The constructor only stores the four views it is handed.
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

/** Binding for the layout detail_comp_drama_item: the views its users look up. */
public abstract class DetailCompDramaItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStatus;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lvPlaying;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTabName;

  public DetailCompDramaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clBg, com.dz.foundation.ui.widget.DzImageView ivStatus, com.airbnb.lottie.LottieAnimationView lvPlaying, com.dz.foundation.ui.widget.DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivStatus = ivStatus;
    this.lvPlaying = lvPlaying;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static DetailCompDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompDramaItemBinding>inflateInternal(inflater, R.layout.detail_comp_drama_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from detail_comp_drama_item, and the layout ID lets the library
   * choose the binding class for it.
   */
  public static DetailCompDramaItemBinding bind(@NonNull View view) {
    return (DetailCompDramaItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_drama_item);
  }
}
