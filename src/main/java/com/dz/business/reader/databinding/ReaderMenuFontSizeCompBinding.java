/*
 * Exposes six views of reader_menu_font_size_comp, two constraint layouts and four text views, as
 * final fields. The binding is built either by inflating the layout or by binding an existing
 * view. The three-argument and one-argument inflate overloads both route to the four-argument one
 * with DataBindingUtil's default component.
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

/** Typed holder for reader_menu_font_size_comp: the views its Impl finds, as final fields. */
public abstract class ReaderMenuFontSizeCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout llIncrease;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout llReduce;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvFontSize;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvIncrease;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvReduce;

  /**
   * Each view is stored in the field at the same position. Four parameters share the DzTextView
   * type and two share DzConstraintLayout, so a reordered call in the subclass would compile and
   * silently swap views, for example tvIncrease and tvReduce.
   */
  public ReaderMenuFontSizeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout llIncrease,
      com.dz.foundation.ui.widget.DzConstraintLayout llReduce,
      com.dz.foundation.ui.widget.DzTextView tvFontSize,
      com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle,
      com.dz.foundation.ui.widget.DzTextView tvIncrease,
      com.dz.foundation.ui.widget.DzTextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncrease = llIncrease;
    this.llReduce = llReduce;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_menu_font_size_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root gets no parent and, per
    // LayoutInflater, no layout params taken from its XML. The caller must add it to a container
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view) {
    return (ReaderMenuFontSizeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_menu_font_size_comp);
  }
}
