/*
 * Exposes the two id'd views of the store_comp_book_list_group_book layout, a compCover component
 * and a tvTitle text, plus static factories that inflate that layout or wrap a view already made
 * from it. Overloads without a component resolve DataBindingUtil's default component and forward
 * to the component-taking overloads, which pass the layout id to ViewDataBinding. Both fields are
 * set once by the constructor from views the concrete binding found by id.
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
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompBookListGroupBookBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp compCover;
  @NonNull
  public final DzSingleTextView tvTitle;
  /**
   * compCover must come before tvTitle; the concrete binding passes bindings[1] and bindings[2] in
   * that order.
   */
  public StoreCompBookListGroupBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp compCover, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to an existing view with the default component; the cast assumes the view came from this
   * layout.
   */
  public static StoreCompBookListGroupBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, adding the view to it only when attachToRoot is true.
   */
  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompBookListGroupBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the layout id mapping to this binding class for the cast to succeed.
    return (StoreCompBookListGroupBookBinding)bind(component, view, R.layout.store_comp_book_list_group_book);
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and builds the binding tied to the given layout id.
    return (StoreCompBookListGroupBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_book_list_group_book, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the caller to place the returned root.
    return (StoreCompBookListGroupBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_book_list_group_book, null, false, component);
  }
}
