/*
 * Holds handles to one shelf banner item's views: the cover image and its DzRelativeLayout
 * container, a DzConstraintLayout root, and title, subtitle and description text views. Static
 * factories bind or inflate R.layout.style3_shelf_banner_item_comp. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers and cast the result to this type. The six fields are set once, in the
 * constructor, by the implementation subclass.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class Style3ShelfBannerItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzConstraintLayout rlBanner;

  @NonNull
  public final DzRelativeLayout rlCover;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvSubTitle;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive in alphabetical field order, not layout order, and the implementation picks each
   * one from its slot in the mapped bindings array.
   */
  public Style3ShelfBannerItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCover, DzConstraintLayout rlBanner,
      DzRelativeLayout rlCover, DzTextView tvDes, DzTextView tvSubTitle, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlBanner = rlBanner;
    this.rlCover = rlCover;
    this.tvDes = tvDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static Style3ShelfBannerItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3ShelfBannerItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout ID mapping to this type's implementation.
    return (Style3ShelfBannerItemCompBinding)bind(component, view, R.layout.style3_shelf_banner_item_comp);
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return (Style3ShelfBannerItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_banner_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static Style3ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no layout parameters until the caller adds it to a container.
    return (Style3ShelfBannerItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_banner_item_comp, null, false, component);
  }
}
