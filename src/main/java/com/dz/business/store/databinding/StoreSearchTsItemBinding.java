/*
 * Gives typed access to the three views of the store_search_ts_item layout, an image and two text
 * views, and provides the static entry points that produce a binding for it. Every bind and
 * inflate overload funnels into a variant that takes a binding component. That variant passes this
 * layout's id to ViewDataBinding and casts the result to this type, so callers without a component
 * get DataBindingUtil's default one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreSearchTsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCornerVo;

  @NonNull
  public final DzTextView tvCopyWriting;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Called by the concrete subclass once it has located the views; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public StoreSearchTsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCornerVo, DzTextView tvCopyWriting, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCornerVo = ivCornerVo;
    this.tvCopyWriting = tvCopyWriting;
    this.tvTitle = tvTitle;
  }

  public static StoreSearchTsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: when true and root is non-null, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchTsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by handing this layout's id to ViewDataBinding.bind rather
    // than inflating anything new.
    return (StoreSearchTsItemBinding)bind(component, view, R.layout.store_search_ts_item);
  }

  @Deprecated
  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreSearchTsItemBinding)inflateInternal(inflater, R.layout.store_search_ts_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and is not attached;
    // the caller adds it to a hierarchy.
    return (StoreSearchTsItemBinding)inflateInternal(inflater, R.layout.store_search_ts_item, null, false, component);
  }
}
