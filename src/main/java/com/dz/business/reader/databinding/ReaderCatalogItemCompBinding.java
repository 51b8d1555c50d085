/*
 * Holds the lock icon, chapter name and divider of one catalog item row. Its static inflate and
 * bind methods route through ViewDataBinding with this layout id and, unless the caller gives one,
 * the default binding component.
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

/** Typed holder for reader_catalog_item_comp: the views its Impl finds, as final fields. */
public abstract class ReaderCatalogItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivLock;

  @NonNull
  public final android.widget.TextView tvChapterName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vLine;

  /**
   * Stores the three views once; _localFieldCount passes on to ViewDataBinding unchanged.
   */
  public ReaderCatalogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivLock,
      android.widget.TextView tvChapterName,
      com.dz.foundation.ui.widget.DzView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvChapterName = tvChapterName;
    this.vLine = vLine;
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<ReaderCatalogItemCompBinding>inflateInternal(inflater, R.layout.reader_catalog_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root has no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderCatalogItemCompBinding bind(@NonNull View view) {
    // Works only on a view inflated from reader_catalog_item_comp, since the layout id decides the
    // binding type that is cast here.
    return (ReaderCatalogItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_catalog_item_comp);
  }
}
