/*
 * Declares the five view references of the store_book_style_tag_rank_comp layout, plus the static
 * entry points that inflate it or attach a binding to an existing root. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id. Both bind overloads funnel
 * into ViewDataBinding.bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass constructor sets the final fields once.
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
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleTagRankCompBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  /**
   * A plain android TextView, unlike the DzTextView fields beside it.
   */
  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  /**
   * View arguments are ordered alphabetically by field name. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public StoreBookStyleTagRankCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, BookCoverComp ivBookCover,
      DzTextView tvBookDesc, TextView tvBookName, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root may be null and only provides
   * layout parameters.
   */
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the XML root's layout parameters are ignored and the view is returned
   * unattached.
   */
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleTagRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_tag_rank_comp, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleTagRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_tag_rank_comp, null, false, component);
  }

  /**
   * The view should be the root of an inflated store_book_style_tag_rank_comp layout.
   */
  public static StoreBookStyleTagRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreBookStyleTagRankCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast trusts that the binding found for this layout id is of this type.
    return (StoreBookStyleTagRankCompBinding)bind(component, view, R.layout.store_book_style_tag_rank_comp);
  }
}
