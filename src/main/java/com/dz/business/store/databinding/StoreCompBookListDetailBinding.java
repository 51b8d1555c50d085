/*
 * Declares the typed binding for store_comp_book_list_detail and exposes nine views. These are a
 * BookCoverComp cover, a TagFlowLayoutComp tag area, name, description and rating texts, a shelf
 * icon and text, and two plain views named vRight and vShelfClick. The static bind and inflate
 * methods resolve the layout through ViewDataBinding, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views already located
 * and cast.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreCompBookListDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BookCoverComp compCover;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final ImageView ivShelf;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final DzView vRight;

  @NonNull
  public final View vShelfClick;

  /**
   * The nine views are stored in parameter order. Three TextView parameters, tvDesc, tvRating and
   * tvShelf, sit side by side, so a misordered call compiles but binds the wrong views.
   */
  public StoreCompBookListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp compCover, TagFlowLayoutComp flTag, ImageView ivShelf,
      DzSingleTextView tvBookName, TextView tvDesc, TextView tvRating, TextView tvShelf,
      DzView vRight, View vShelfClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.flTag = flTag;
    this.ivShelf = ivShelf;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvRating = tvRating;
    this.tvShelf = tvShelf;
    this.vRight = vRight;
    this.vShelfClick = vShelfClick;
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static StoreCompBookListDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompBookListDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Delegates to the four-argument inflate, so inflation of this layout happens in one method.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompBookListDetailBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (StoreCompBookListDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_comp_book_list_detail);
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // Returns the binding for the newly inflated root; whether it is attached to parent follows
    // attachToParent.
    return ViewDataBinding.<StoreCompBookListDetailBinding>inflateInternal(inflater, R.layout.store_comp_book_list_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static StoreCompBookListDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates without a parent, so the caller decides where the root is added.
    return ViewDataBinding.<StoreCompBookListDetailBinding>inflateInternal(inflater, R.layout.store_comp_book_list_detail, null, false, bindingComponent);
  }
}
