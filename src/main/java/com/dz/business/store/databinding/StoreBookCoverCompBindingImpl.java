/*
 * Concrete binding with no variables or observed fields: it only locates the three views and
 * tracks one dirty state in mDirtyFlags. invalidateAll sets the flags to 1 and requests a rebind,
 * executeBindings clears them to 0, and hasPendingBindings reports whether they are non-zero.
 * Every access to the flags is synchronized on the instance.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public class StoreBookCoverCompBindingImpl
extends StoreBookCoverCompBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts as -1 (all bits set), so the binding counts as pending from construction; the
    * constructor then sets it to 1 through invalidateAll.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = null;
   }

   public StoreBookCoverCompBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
      // mapBindings walks the given views and fills a three-slot array with the tagged views; with
      // both sIncludes and sViewsWithIds null, only tagged views are collected.
      this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
   }

   // Bound views: [0] outline, [1] cover image, [2] mark text
   private StoreBookCoverCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
      super(dataBindingComponent, views[0], 0, (DzImageView)boundViews[1], (DzSingleTextView)boundViews[2], (DzView)boundViews[0]);
      // Clears the tags that mapBindings used to find these views.
      this.ivBookCover.setTag(null);
      this.tvMark.setTag(null);
      this.vOutline.setTag(null);
      // Stores this binding on the root views' tags so it can be looked up from those views later.
      this.setRootTag(views);
      // Marks the binding dirty and schedules the first executeBindings call.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         long l = this.mDirtyFlags;
         long l2 = 0L;
         boolean bl = l != l2;
         return bl;
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so running the bindings only resets the dirty
         // flags.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable fields are registered, so no change triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object object) {
      // Ignores the object and returns true for every variableId.
      return true;
   }
}
