/*
 * Gives typed, final handles to the six id'd views of the store_comp_book_list_group layout
 * (ivHeader, tvTitle, tvWords, tvMore, tvDesc and the rv list) and static factories that either
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those hand
 * the layout id to ViewDataBinding, which builds the concrete binding and fills these fields
 * through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreCompBookListGroupBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivHeader;
  @NonNull
  public final DzRecyclerView rv;
  @NonNull
  public final DzTextView tvDesc;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final DzSingleTextView tvTitle;
  @NonNull
  public final DzSingleTextView tvWords;
  /**
   * The concrete subclass passes the views in this parameter order, not layout order, so rv
   * arrives second even though its slot in the view map is 6; reordering parameters here means
   * reordering the casts there.
   */
  public StoreCompBookListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivHeader, DzRecyclerView rv, DzTextView tvDesc, TextView tvMore,
      DzSingleTextView tvTitle, DzSingleTextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvWords = tvWords;
  }

  /**
   * Wraps an existing view with the default component; the view is expected to come from this
   * layout, since the result is cast to this type.
   */
  public static StoreCompBookListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompBookListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here maps to this binding class.
    return (StoreCompBookListGroupBinding)bind(component, view, R.layout.store_comp_book_list_group);
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root and returns the binding built for it.
    return (StoreCompBookListGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_book_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither attached nor given parent layout params.
    return (StoreCompBookListGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_book_list_group, null, false, component);
  }
}
