/*
 * Gives typed access to the icon, title and background views of the
 * store_icon_text_recommend_horizontal_comp layout, and lets callers inflate that layout or bind a
 * view that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. Those
 * overloads pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreIconTextRecommendHorizontalCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vBg;

  /**
   * Keeps the views that the concrete subclass has already located. _localFieldCount is passed on
   * to ViewDataBinding as the number of observable fields this binding tracks.
   */
  public StoreIconTextRecommendHorizontalCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvTitle, DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public static StoreIconTextRecommendHorizontalCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreIconTextRecommendHorizontalCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextRecommendHorizontalCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for the given view. The
    // returned ViewDataBinding is then cast to this type.
    return (StoreIconTextRecommendHorizontalCompBinding)bind(component, view, R.layout.store_icon_text_recommend_horizontal_comp);
  }

  @Deprecated
  @NonNull
  public static StoreIconTextRecommendHorizontalCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (StoreIconTextRecommendHorizontalCompBinding)inflateInternal(inflater, R.layout.store_icon_text_recommend_horizontal_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreIconTextRecommendHorizontalCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreIconTextRecommendHorizontalCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root comes back detached and
    // without layout params from any parent.
    return (StoreIconTextRecommendHorizontalCompBinding)inflateInternal(inflater, R.layout.store_icon_text_recommend_horizontal_comp, null, false, component);
  }
}
