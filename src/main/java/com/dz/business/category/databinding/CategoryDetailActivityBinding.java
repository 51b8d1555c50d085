/*
 * Exposes the views of the category_detail_activity layout as typed final fields, and offers
 * static entry points to get an instance: inflate builds a new view tree and bind wraps a tree
 * that already exists. Every entry point ends in ViewDataBinding, which creates the concrete
 * subclass registered for R.layout.category_detail_activity. The shorter overloads only add
 * DataBindingUtil's default component. Each field is set once in the constructor, so callers can
 * read the views as soon as inflate or bind returns.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.R;
import com.dz.business.category.ui.component.CategoryFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final CategoryFilterComp compFilter;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvCategoryDetail;

  @NonNull
  public final DzTitleBar titleBar;

  @NonNull
  public final DzTextView tvSelected;

  /**
   * Receives the views already found in the inflated tree, in this fixed parameter order, and
   * stores each one in its field. _bindingComponent and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  public CategoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTopLayer, CategoryFilterComp compFilter,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rvCategoryDetail, DzTitleBar titleBar,
      DzTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTopLayer = clTopLayer;
    this.compFilter = compFilter;
    this.refreshLayout = refreshLayout;
    this.rvCategoryDetail = rvCategoryDetail;
    this.titleBar = titleBar;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the call on with the default component. When attachToRoot is true, the new tree is
    // added to root straight away, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, R.layout.category_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot()
    // into a window or view itself.
    return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, R.layout.category_detail_activity, null, false, component);
  }

  @Deprecated
  public static CategoryDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here. The existing view is matched to a binding through the
    // R.layout.category_detail_activity id.
    return (CategoryDetailActivityBinding)bind(component, view, R.layout.category_detail_activity);
  }
}
