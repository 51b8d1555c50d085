/*
 * Declares the binding type for the store_book_empty_comp layout, exposes its icon view as ivIcon,
 * and provides static factories that either inflate that layout or wrap a view already inflated
 * from it. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take an explicit component. Those hand the layout id to the ViewDataBinding
 * helpers, and a subclass supplies the view through the constructor.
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

public abstract class StoreBookEmptyCompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivIcon;

  public StoreBookEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon) {
    // The local field count tells the parent how many observable fields the subclass watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookEmptyCompBinding>inflateInternal(inflater, R.layout.store_book_empty_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<StoreBookEmptyCompBinding>inflateInternal(inflater, R.layout.store_book_empty_comp, null, false, component);
  }

  public static StoreBookEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookEmptyCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding registered for this layout, and the cast
    // expects that binding to be this type.
    return (StoreBookEmptyCompBinding)bind(component, view, R.layout.store_book_empty_comp);
  }
}
