/*
 * Gives typed access to the two views of the reader_menu_bg_comp layout, a recycler list and a
 * title text. It offers three ways to inflate that layout and one to wrap a view already inflated
 * from it. The shorter inflate overloads pass the shared default component down to the
 * four-argument one, which hands the layout id to the data binding library.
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

/** Typed holder for reader_menu_bg_comp: the views its Impl finds, as final fields. */
public abstract class ReaderMenuBgCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBgTitle;

  /**
   * Called by a subclass with views it has already found. The local field count goes to the base
   * class, which sizes its table of observed fields from it.
   */
  public ReaderMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
      com.dz.foundation.ui.widget.DzTextView tvBgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvBgTitle = tvBgTitle;
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuBgCompBinding bind(@NonNull View view) {
    return (ReaderMenuBgCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_menu_bg_comp);
  }
}
