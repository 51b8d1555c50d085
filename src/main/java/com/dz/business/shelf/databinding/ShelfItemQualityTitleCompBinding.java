/*
 * Gives typed handles to the views of shelf_item_quality_title_comp: a container constraint
 * layout, a title text and two plain views for the left and right lines. Every static factory
 * reduces to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component pass DataBindingUtil's default one. The constructor stores the four views in final
 * fields once the subclass has located them.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfItemQualityTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout qualityTitleContainer;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Declared as a plain View, so only View methods such as visibility or layout params are
   * available without a cast.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  /**
   * The two line views share the type View, so swapping their arguments would still compile but
   * would put the left line in viewRightLine; callers must keep this order.
   */
  public ShelfItemQualityTitleCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout qualityTitleContainer, DzTextView tvTitle,
      View viewLeftLine, View viewRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityTitleContainer = qualityTitleContainer;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @NonNull
  public static ShelfItemQualityTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfItemQualityTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShelfItemQualityTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfItemQualityTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShelfItemQualityTitleCompBinding>inflateInternal(inflater, R.layout.shelf_item_quality_title_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShelfItemQualityTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfItemQualityTitleCompBinding>inflateInternal(inflater, R.layout.shelf_item_quality_title_comp, null, false, component);
  }

  @Deprecated
  public static ShelfItemQualityTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil picks the binding class from the layout id, and the result is cast to this
    // type.
    return (ShelfItemQualityTitleCompBinding)bind(component, view, R.layout.shelf_item_quality_title_comp);
  }
}
