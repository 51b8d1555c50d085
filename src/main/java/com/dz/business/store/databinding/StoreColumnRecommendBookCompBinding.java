/*
 * Exposes the content linear layout of the store_column_recommend_book_comp layout and offers
 * static bind and inflate entry points. Overloads without a component fill in DataBindingUtil's
 * default and delegate to the ones that take a component. Those hand this layout's id to
 * ViewDataBinding's bind or inflateInternal. The concrete subclass supplies llContent through the
 * constructor, so the field is set once.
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
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreColumnRecommendBookCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout llContent;

  /**
   * The subclass passes the view from its mapped slot; the field stays final afterwards.
   */
  public StoreColumnRecommendBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Wraps a tree already inflated from this layout with the default component.
   */
  public static StoreColumnRecommendBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreColumnRecommendBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendBookCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding mapped for this layout id to this class.
    return (StoreColumnRecommendBookCompBinding)bind(component, view, R.layout.store_column_recommend_book_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnRecommendBookCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_book_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreColumnRecommendBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnRecommendBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreColumnRecommendBookCompBinding>inflateInternal(inflater, R.layout.store_column_recommend_book_comp, null, false, component);
  }
}
