/*
 * Gives typed access to the seven views of a big-card video item: a CardView, a tag flow layout, a
 * book cover, a play-count row with its text view, and name and description text views. Static
 * bind and inflate methods go through overloads that take a binding component. The shorter ones
 * pass DataBindingUtil's default component, and all of them pass store_video_big_card_item_comp to
 * ViewDataBinding and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreVideoBigCardItemCompBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llPlayCount;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvPlayCount;

  /**
   * Takes the views already located by the concrete subclass and stores each in a final field;
   * _localFieldCount is forwarded to ViewDataBinding for observed-field tracking.
   */
  public StoreVideoBigCardItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TagFlowLayoutComp flTag, BookCoverComp ivBookCover,
      DzLinearLayout llPlayCount, DzTextView tvBookDesc, DzTextView tvBookName,
      DzTextView tvPlayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llPlayCount = llPlayCount;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvPlayCount = tvPlayCount;
  }

  public static StoreVideoBigCardItemCompBinding bind(@NonNull View view) {
    // Shortcut that binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreVideoBigCardItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind using this layout's id, without inflating
    // anything.
    return (StoreVideoBigCardItemCompBinding)bind(component, view, R.layout.store_video_big_card_item_comp);
  }

  @Deprecated
  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; if root is null, nothing is
    // attached.
    return (StoreVideoBigCardItemCompBinding)inflateInternal(inflater, R.layout.store_video_big_card_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreVideoBigCardItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the inflated view detached for the caller to place.
    return (StoreVideoBigCardItemCompBinding)inflateInternal(inflater, R.layout.store_video_big_card_item_comp, null, false, component);
  }
}
