/*
 * Holds the two views of reader_menu_bg_item_comp, an image view and a plain view, and creates or
 * attaches that binding through the data binding library. Every inflate path ends in the
 * deprecated four-argument overload, with the layout id fixed to reader_menu_bg_item_comp.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/** Typed holder for reader_menu_bg_item_comp: the views its Impl finds, as final fields. */
public abstract class ReaderMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCheckMark;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vBgColor;

  /**
   * The two views come in already found and are only stored. ivCheckMark and vBgColor have
   * different types, so swapping the arguments fails to compile rather than binding the wrong
   * view.
   */
  public ReaderMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivCheckMark,
      com.dz.foundation.ui.widget.DzView vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuBgItemCompBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout. The cast assumes the library
    // returns this layout's binding type for the given id.
    return (ReaderMenuBgItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_menu_bg_item_comp);
  }
}
