/*
 * Keeps the catalog header's four views (an arrow icon, a cover image, and the author and
 * book-name texts) as final fields, and exposes static inflate and bind entry points. Each inflate
 * overload fills in the missing parent or component and ends in inflateInternal with this layout
 * id.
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

/** Typed holder for reader_catalog_top_comp: the views its Impl finds, as final fields. */
public abstract class ReaderCatalogTopCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBookCover;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvBookName;

  /**
   * Two DzImageView and two TextView parameters share types, so their order must match the field
   * assignments below.
   */
  public ReaderCatalogTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivArrow,
      com.dz.foundation.ui.widget.DzImageView ivBookCover,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only uses root, when present, for layout
    // params.
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, R.layout.reader_catalog_top_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a detached inflate with the default component and no parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderCatalogTopCompBinding bind(@NonNull View view) {
    // The view passed must be the root of a reader_catalog_top_comp tree.
    return (ReaderCatalogTopCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_catalog_top_comp);
  }
}
