/*
 * Declares the binding type for the store's video column title layout, which exposes its one text
 * view as tvTitle. Callers get an instance from bind, which wraps a view that is already inflated,
 * or from inflate, which builds the layout first. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreVideoColumnTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzSingleTextView tvTitle;

  public StoreVideoColumnTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * store_video_column_title_comp.
   */
  public static StoreVideoColumnTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoColumnTitleCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreVideoColumnTitleCompBinding)bind(component, view, R.layout.store_video_column_title_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreVideoColumnTitleCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_video_column_title_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideoColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The view is built without layout params from a
    // parent and is returned detached, so the caller adds it to a container.
    return (StoreVideoColumnTitleCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_video_column_title_comp, null, false, component);
  }
}
