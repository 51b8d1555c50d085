/*
 * Gives typed access to the four views of the bbase_book_cover_comp layout: a cover image, two
 * single-line text labels and an outline view. Callers get an instance from inflate, which builds
 * a new view tree from the layout, or from bind, which wraps a tree already inflated from it. Both
 * paths end in ViewDataBinding helpers keyed by the layout id, which pick the concrete subclass.
 * The view fields are final and set once in the constructor, so they stay fixed for the life of
 * the binding.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseBookCoverCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzSingleTextView tvMark;

  @NonNull
  public final DzSingleTextView tvMark2;

  @NonNull
  public final DzView vOutline;

  public BbaseBookCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBookCover, DzSingleTextView tvMark, DzSingleTextView tvMark2, DzView vOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvMark = tvMark;
    this.tvMark2 = tvMark2;
    this.vOutline = vOutline;
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and hands off to the four-argument
    // overload, so every inflate path ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseBookCoverCompBinding>inflateInternal(inflater, R.layout.bbase_book_cover_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied, so the caller must add it to a hierarchy.
    return ViewDataBinding.<BbaseBookCoverCompBinding>inflateInternal(inflater, R.layout.bbase_book_cover_comp, null, false, component);
  }

  public static BbaseBookCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseBookCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bbase_book_cover_comp, because bind resolves
    // the binding class from this layout id.
    return (BbaseBookCoverCompBinding)bind(component, view, R.layout.bbase_book_cover_comp);
  }
}
