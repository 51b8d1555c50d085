/*
 * Wraps the DzBanner of the store_video_big_card_comp layout and provides the static ways to
 * obtain a binding for it. The one- and three-argument helpers add DataBindingUtil's default
 * component and call the overloads that take one. Those overloads resolve this layout id through
 * ViewDataBinding and cast the result.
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
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreVideoBigCardCompBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  /**
   * banner is final and set once, so a binding always refers to the view found when it was built.
   */
  public StoreVideoBigCardCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static StoreVideoBigCardCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoBigCardCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of creating one.
    return (StoreVideoBigCardCompBinding)bind(component, view, R.layout.store_video_big_card_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is also added to root.
    return (StoreVideoBigCardCompBinding)inflateInternal(inflater, R.layout.store_video_big_card_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideoBigCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return (StoreVideoBigCardCompBinding)inflateInternal(inflater, R.layout.store_video_big_card_comp, null, false, component);
  }
}
