/*
 * Holds typed handles to the shelf banner layout's two views, the DzBanner and the emptyBanner
 * DzConstraintLayout, and offers static factories to bind or inflate that layout. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.style3_shelf_banner_comp. The
 * overloads without a component argument supply DataBindingUtil's default component, and the
 * result is cast to this type. The implementation subclass fills both fields from the mapped
 * views.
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
import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class Style3ShelfBannerCompBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  @NonNull
  public final DzConstraintLayout emptyBanner;

  /**
   * Receives views already found in the inflated tree; _localFieldCount sizes the base class's
   * tracking of observed fields.
   */
  public Style3ShelfBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner, DzConstraintLayout emptyBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyBanner = emptyBanner;
  }

  /**
   * Binds a view already inflated from this layout, delegating with the default component.
   */
  public static Style3ShelfBannerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3ShelfBannerCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout ID resolves to this type's implementation.
    return (Style3ShelfBannerCompBinding)bind(component, view, R.layout.style3_shelf_banner_comp);
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself; with true the tree is added to root.
    return (Style3ShelfBannerCompBinding)inflateInternal(inflater, R.layout.style3_shelf_banner_comp, root, attachToRoot, component);
  }

  @NonNull
  public static Style3ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters until the caller adds
    // the view.
    return (Style3ShelfBannerCompBinding)inflateInternal(inflater, R.layout.style3_shelf_banner_comp, null, false, component);
  }
}
