/*
 * Declares the five view references that the store_book_style_single6_comp layout exposes, plus
 * the static entry points that inflate that layout or attach a binding to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id. Both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass sets each final view field once through the
 * constructor, so callers can read the fields directly after inflation.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle6CompBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  /**
   * View arguments come in alphabetical order of field name, not in slot order. _localFieldCount
   * is the number of observable fields the superclass will track.
   */
  public StoreBookStyleSingle6CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayoutComp flTag, BookCoverComp ivBookCover, DzTextView tvBookDesc,
      DzTextView tvBookName, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout parameters on the XML root are not applied, and the returned root
   * view is left unattached.
   */
  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, R.layout.store_book_style_single6_comp, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleSingle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, R.layout.store_book_style_single6_comp, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated store_book_style_single6_comp layout.
   */
  public static StoreBookStyleSingle6CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreBookStyleSingle6CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (StoreBookStyleSingle6CompBinding)bind(component, view, R.layout.store_book_style_single6_comp);
  }
}
