/*
 * Declares the three view references that the store_book_style_single7_comp layout exposes, plus
 * static factories that inflate that layout or bind to an already inflated root. All inflate
 * overloads route to ViewDataBinding.inflateInternal with that layout id. Both bind overloads
 * route to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The final fields are assigned once by a subclass
 * constructor.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class StoreBookStyleSingle7CompBinding extends ViewDataBinding {
  /**
   * A FlowLayout from the com.nex3z library, not one of the project's own widgets.
   */
  @NonNull
  public final FlowLayout flRole;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzTextView tvCorner;

  /**
   * View arguments follow the alphabetical order of the field names. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  public StoreBookStyleSingle7CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flRole, DzImageView ivBookCover, DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRole = flRole;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
  }

  /**
   * If attachToRoot is true, the new layout is added to root. If it is false, root may be null and
   * only supplies layout parameters.
   */
  @NonNull
  public static StoreBookStyleSingle7CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the layout parameters on the XML root are dropped
   * and the view is not attached.
   */
  @NonNull
  public static StoreBookStyleSingle7CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleSingle7CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle7CompBinding>inflateInternal(inflater, R.layout.store_book_style_single7_comp, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleSingle7CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle7CompBinding>inflateInternal(inflater, R.layout.store_book_style_single7_comp, null, false, component);
  }

  /**
   * Expects the root view of an inflated store_book_style_single7_comp layout.
   */
  public static StoreBookStyleSingle7CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreBookStyleSingle7CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (StoreBookStyleSingle7CompBinding)bind(component, view, R.layout.store_book_style_single7_comp);
  }
}
