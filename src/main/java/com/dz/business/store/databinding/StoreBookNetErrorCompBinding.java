/*
 * Declares the binding type for the store_book_net_error_comp layout, exposing an action button,
 * an icon and a tips text view as btnAction, ivIcon and tvTips. Static inflate overloads create
 * the layout with or without a parent, and bind overloads wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default and delegate to the
 * ones that take one.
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
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookNetErrorCompBinding extends ViewDataBinding {

  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTips;

  public StoreBookNetErrorCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzImageView ivIcon, DzTextView tvTips) {
    // The parent records the root and the count of observed fields before the three view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookNetErrorCompBinding>inflateInternal(inflater, R.layout.store_book_net_error_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<StoreBookNetErrorCompBinding>inflateInternal(inflater, R.layout.store_book_net_error_comp, null, false, component);
  }

  public static StoreBookNetErrorCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookNetErrorCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library resolves for store_book_net_error_comp to be
    // this type.
    return (StoreBookNetErrorCompBinding)bind(component, view, R.layout.store_book_net_error_comp);
  }
}
