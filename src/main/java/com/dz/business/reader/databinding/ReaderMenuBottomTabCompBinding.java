/*
 * Declares the fields for the reader menu's bottom tab bar, which has three tabs, each made of a
 * container, an icon and a label. It also declares the static factories that create the binding.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which fix the layout to R.layout.reader_menu_bottom_tab_comp.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public abstract class ReaderMenuBottomTabCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTheme;

  /**
   * Parameters are in alphabetical order and are stored unchanged, so a subclass must pass its
   * views in exactly this order.
   */
  public ReaderMenuBottomTabCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCatalog, ImageView ivSetting, ImageView ivTheme,
      LinearLayout llCatalog, LinearLayout llSetting, LinearLayout llTheme, TextView tvCatalog,
      TextView tvSetting, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatalog = ivCatalog;
    this.ivSetting = ivSetting;
    this.ivTheme = ivTheme;
    this.llCatalog = llCatalog;
    this.llSetting = llSetting;
    this.llTheme = llTheme;
    this.tvCatalog = tvCatalog;
    this.tvSetting = tvSetting;
    this.tvTheme = tvTheme;
  }

  /**
   * Attaches to a view tree already inflated from this layout.
   */
  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the parent helper creates the matching binding, and the cast
    // relies on that binding extending this class.
    return (ReaderMenuBottomTabCompBinding)bind(component, view, R.layout.reader_menu_bottom_tab_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // parameters.
    return (ReaderMenuBottomTabCompBinding)inflateInternal(inflater, R.layout.reader_menu_bottom_tab_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to size the view, so the caller must add the root to a
    // container itself.
    return (ReaderMenuBottomTabCompBinding)inflateInternal(inflater, R.layout.reader_menu_bottom_tab_comp, null, false, component);
  }
}
