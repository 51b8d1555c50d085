/*
 * Holds typed references to the views of the category_fragment layout. These include the back and
 * search buttons, a tab bar, a ViewPager2 and the top overlay views under a FrameLayout root.
 * Instances come only from the static inflate and bind methods, which route through
 * ViewDataBinding with R.layout.category_fragment, so the concrete subclass for that layout is
 * returned. Overloads without a component fall back to DataBindingUtil's default one. All nine
 * fields are final and set in the constructor.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.AlphaTopView;
import com.dz.business.category.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class CategoryFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AlphaTopView alphaTopView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivGoSearch;

  @NonNull
  public final DzView ivTop;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores the views handed over by the subclass. flRoot is the root FrameLayout, and rootLayout
   * is a separate inner layout passed in alongside it.
   */
  public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTopView alphaTopView, FrameLayout flRoot, DzImageView ivBack, DzImageView ivGoSearch,
      DzView ivTop, DzLinearLayout llTop, DzConstraintLayout rootLayout, DzTabBar tabBar,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTopView = alphaTopView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivGoSearch = ivGoSearch;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.vp = vp;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment this is usually called with the container and attachToRoot false, because the
    // fragment manager adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the layout params of the root come only from the layout file,
    // not from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    // Attaches to a fragment view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, and returns the binding whose getRoot() is the
    // new FrameLayout.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view through the R.layout.category_fragment id and narrows the result to this type.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }
}
