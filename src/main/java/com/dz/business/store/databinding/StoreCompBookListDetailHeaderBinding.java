/*
 * Declares the typed binding for store_comp_book_list_detail_header. It exposes a nested
 * BookListDetailComp, a header DzImageView, a description DzTextView, and two DzSingleTextView
 * fields for title and words. Its static bind and inflate methods give the layout id to
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookListDetailComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreCompBookListDetailHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BookListDetailComp compDetail;

  @NonNull
  public final DzImageView ivHeader;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvTitle;

  @NonNull
  public final DzSingleTextView tvWords;

  /**
   * Each view is stored once. tvTitle and tvWords share a type, so the subclass must keep them in
   * this order or the two texts are swapped.
   */
  public StoreCompBookListDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookListDetailComp compDetail, DzImageView ivHeader, DzTextView tvDesc,
      DzSingleTextView tvTitle, DzSingleTextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compDetail = compDetail;
    this.ivHeader = ivHeader;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWords = tvWords;
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static StoreCompBookListDetailHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompBookListDetailHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passes the default component into the four-argument inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompBookListDetailHeaderBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (StoreCompBookListDetailHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_comp_book_list_detail_header);
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListDetailHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // Inflates the header layout under parent and attaches it only when attachToParent is true.
    return ViewDataBinding.<StoreCompBookListDetailHeaderBinding>inflateInternal(inflater, R.layout.store_comp_book_list_detail_header, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static StoreCompBookListDetailHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListDetailHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return ViewDataBinding.<StoreCompBookListDetailHeaderBinding>inflateInternal(inflater, R.layout.store_comp_book_list_detail_header, null, false, bindingComponent);
  }
}
