/*
 * Declares the binding type for the store_book_list_item_comp layout, exposing a BookCoverComp, a
 * DzLinearLayout and four DzTextView fields. Static inflate overloads create the layout attached
 * to a parent or detached, and bind overloads wrap a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default and delegate to the ones that take
 * one, which give the layout id to the ViewDataBinding helpers. All six references are final and
 * set once by the constructor.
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
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookListItemCompBinding extends ViewDataBinding {

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvIntroduction;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvTagLine;

  /**
   * Four of the six views share the DzTextView type, so a subclass that passes them in the wrong
   * order still compiles but fills the wrong fields.
   */
  public StoreBookListItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp ivBookCover, DzLinearLayout llTop, DzTextView tvBookName,
      DzTextView tvIntroduction, DzTextView tvScore, DzTextView tvTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.llTop = llTop;
    this.tvBookName = tvBookName;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
    this.tvTagLine = tvTagLine;
  }

  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookListItemCompBinding>inflateInternal(inflater, R.layout.store_book_list_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<StoreBookListItemCompBinding>inflateInternal(inflater, R.layout.store_book_list_item_comp, null, false, component);
  }

  public static StoreBookListItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookListItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library resolves for store_book_list_item_comp to be
    // this type.
    return (StoreBookListItemCompBinding)bind(component, view, R.layout.store_book_list_item_comp);
  }
}
