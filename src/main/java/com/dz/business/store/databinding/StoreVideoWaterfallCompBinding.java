/*
 * Declares the binding type for the store's video waterfall item layout, exposing its cover as
 * ivCover, its title as tvName and its score as tvScore. Instances come from bind, on a view
 * already inflated from store_video_waterfall_comp, or from inflate, which builds that layout.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreVideoWaterfallCompBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DzSingleTextView tvScore;

  /**
   * The concrete subclass casts the views out of its mapped bindings array before passing them in;
   * this constructor only stores them.
   */
  public StoreVideoWaterfallCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp ivCover, TextView tvName, DzSingleTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  public static StoreVideoWaterfallCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoWaterfallCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreVideoWaterfallCompBinding)bind(component, view, R.layout.store_video_waterfall_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreVideoWaterfallCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_video_waterfall_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideoWaterfallCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The view is returned detached and gets no
    // layout params from a parent, so set them when adding it to a list or container.
    return (StoreVideoWaterfallCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_video_waterfall_comp, null, false, component);
  }
}
