/*
 * Gives typed access to the book-end layout's two custom child components, a recommendation block
 * and a status block. Its static factories inflate R.layout.reader_book_end_comp or wrap an
 * existing view of it. All of them end in the library's inflateInternal or bind, which return an
 * instance of the Impl subclass cast to this type.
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
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.BookEndStatusComp;

public abstract class ReaderBookEndCompBinding extends ViewDataBinding {
  @NonNull
  public final BookEndRecommendBookComp compRecommendRoot;

  @NonNull
  public final BookEndStatusComp compStatusRoot;

  /**
   * Field values come from the subclass constructor, which resolves them by id; the root container
   * is not exposed here.
   */
  public ReaderBookEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookEndRecommendBookComp compRecommendRoot, BookEndStatusComp compStatusRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compRecommendRoot = compRecommendRoot;
    this.compStatusRoot = compStatusRoot;
  }

  @NonNull
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to the library for binding adapters; the non-deprecated overloads pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBookEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, null, false, component);
  }

  public static ReaderBookEndCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout, narrowed here to this type.
    return (ReaderBookEndCompBinding)bind(component, view, R.layout.reader_book_end_comp);
  }
}
