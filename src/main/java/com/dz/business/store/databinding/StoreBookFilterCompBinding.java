/*
 * Declares the binding type for the store_book_filter_comp layout, exposing six views: four
 * TagFlowLayout rows, a DzLinearLayout and a DzImageView. Static inflate overloads create the
 * layout with or without a parent, and bind overloads wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default and delegate to the ones
 * that take one. References are fixed at construction, so a subclass must supply every view in the
 * order the constructor lists them.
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
import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreBookFilterCompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivExpand;

  @NonNull
  public final DzLinearLayout llExpand;

  @NonNull
  public final TagFlowLayout tagLayoutCategory;

  @NonNull
  public final TagFlowLayout tagLayoutSex;

  @NonNull
  public final TagFlowLayout tagLayoutSort;

  @NonNull
  public final TagFlowLayout tagLayoutWord;

  public StoreBookFilterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivExpand, DzLinearLayout llExpand, TagFlowLayout tagLayoutCategory,
      TagFlowLayout tagLayoutSex, TagFlowLayout tagLayoutSort, TagFlowLayout tagLayoutWord) {
    // Four parameters share the TagFlowLayout type, so a subclass that passes the rows in the
    // wrong order still compiles but silently swaps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.tagLayoutCategory = tagLayoutCategory;
    this.tagLayoutSex = tagLayoutSex;
    this.tagLayoutSort = tagLayoutSort;
    this.tagLayoutWord = tagLayoutWord;
  }

  @NonNull
  public static StoreBookFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<StoreBookFilterCompBinding>inflateInternal(inflater, R.layout.store_book_filter_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookFilterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookFilterCompBinding>inflateInternal(inflater, R.layout.store_book_filter_comp, null, false, component);
  }

  public static StoreBookFilterCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookFilterCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library resolves for store_book_filter_comp to be this
    // type.
    return (StoreBookFilterCompBinding)bind(component, view, R.layout.store_book_filter_comp);
  }
}
