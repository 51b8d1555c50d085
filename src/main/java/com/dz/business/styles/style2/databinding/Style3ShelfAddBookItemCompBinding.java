/*
 * Typed holder for the style3_shelf_add_book_item_comp layout, exposing its root container clRoot
 * and the ivAdd image through final fields set in the constructor. Static bind wraps an inflated
 * view, and inflate creates one. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass this
 * layout id to the library and cast the result to this type.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class Style3ShelfAddBookItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivAdd;

  /**
   * A subclass passes the two views in this order, and the final fields keep them for the
   * binding's lifetime.
   */
  public Style3ShelfAddBookItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
  }

  public static Style3ShelfAddBookItemCompBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3ShelfAddBookItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the cast assumes the binding the library picks
    // for this layout id.
    return (Style3ShelfAddBookItemCompBinding)bind(component, view, R.layout.style3_shelf_add_book_item_comp);
  }

  @NonNull
  public static Style3ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3ShelfAddBookItemCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is returned detached.
    return (Style3ShelfAddBookItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_add_book_item_comp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Style3ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return (Style3ShelfAddBookItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_add_book_item_comp, root, attachToRoot, component);
  }
}
