/*
 * Exposes the five views of one item in the three-column video layout: a cover, a tag layout, the
 * book name, and a play-count row with its text view. Static bind and inflate methods reach
 * ViewDataBinding through overloads that take a binding component. The shorter ones pass
 * DataBindingUtil's default component, and all of them resolve store_video_3n_item_comp and cast
 * the result to this type.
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

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.R;
import com.dz.business.store.view.VideoTagLayoutComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreVideo3nItemCompBinding extends ViewDataBinding {
  @NonNull
  public final VideoTagLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llPlayCount;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvPlayCount;

  /**
   * Views arrive already located by the concrete subclass in the order flTag, ivBookCover,
   * llPlayCount, tvBookName, tvPlayCount, which need not match their slot order in the lookup
   * array.
   */
  public StoreVideo3nItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTagLayoutComp flTag, BookCoverComp ivBookCover, DzLinearLayout llPlayCount,
      TextView tvBookName, DzTextView tvPlayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llPlayCount = llPlayCount;
    this.tvBookName = tvBookName;
    this.tvPlayCount = tvPlayCount;
  }

  public static StoreVideo3nItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true and a non-null root the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideo3nItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating; the returned binding's fields
    // point at that view's children.
    return (StoreVideo3nItemCompBinding)bind(component, view, R.layout.store_video_3n_item_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreVideo3nItemCompBinding)inflateInternal(inflater, R.layout.store_video_3n_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideo3nItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and ready to be placed by
    // the caller.
    return (StoreVideo3nItemCompBinding)inflateInternal(inflater, R.layout.store_video_3n_item_comp, null, false, component);
  }
}
