/*
 * Binds the store book-cover layout (store_book_cover_comp) to typed, final references for its
 * cover image, mark text and outline view. The static bind and inflate methods either wrap an
 * existing view or inflate the layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding.bind or
 * inflateInternal with this layout's id and cast the result to this type.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreBookCoverCompBinding
extends ViewDataBinding {
   @NonNull
   public final DzImageView ivBookCover;
   @NonNull
   public final DzSingleTextView tvMark;
   @NonNull
   public final DzView vOutline;

   /**
    * The three views are set once here and never reassigned; localFieldCount is passed on to
    * ViewDataBinding, which uses it to size its observed-field tracking.
    */
   public StoreBookCoverCompBinding(Object object, View view, int localFieldCount, DzImageView dzImageView, DzSingleTextView dzSingleTextView, DzView dzView) {
      super(object, view, localFieldCount);
      this.ivBookCover = dzImageView;
      this.tvMark = dzSingleTextView;
      this.vOutline = dzView;
   }

   /**
    * Expects a view inflated from store_book_cover_comp; binding is resolved through the default
    * DataBindingComponent, so callers need not supply one.
    */
   public static StoreBookCoverCompBinding bind(@NonNull View view) {
      return StoreBookCoverCompBinding.bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
      return StoreBookCoverCompBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static StoreBookCoverCompBinding bind(@NonNull View view, @Nullable Object object) {
      return (StoreBookCoverCompBinding)ViewDataBinding.bind(object, view, R.layout.store_book_cover_comp);
   }

   @NonNull
   @Deprecated
   public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
      return (StoreBookCoverCompBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_book_cover_comp, viewGroup, attachToParent, object);
   }

   @NonNull
   public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return StoreBookCoverCompBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
      // Inflates with a null parent and attachToParent false, so the root comes back detached and
      // without parent-derived layout params.
      return (StoreBookCoverCompBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_book_cover_comp, null, false, object);
   }
}
