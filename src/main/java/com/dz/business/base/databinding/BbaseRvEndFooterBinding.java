/*
 * Gives typed access to the views of the bbase_rv_end_footer layout: the footer root, a brand
 * image, and two linear-layout sections. The field names suggest one section shows loading and the
 * other shows no more items. The layout also includes a Lottie animation and a loading text view.
 * inflate creates a new tree from the layout, and bind wraps one already inflated from it. Each
 * overload uses the default DataBindingUtil component unless one is passed, and all of them
 * resolve through ViewDataBinding by this layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout footerRoot;

  @NonNull
  public final DzImageView ivBrand;

  @NonNull
  public final DzLinearLayout llLoading;

  @NonNull
  public final DzLinearLayout llNoMore;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final DzTextView tvLoading;

  public BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout footerRoot, DzImageView ivBrand, DzLinearLayout llLoading,
      DzLinearLayout llNoMore, LottieAnimationView lottieView, DzTextView tvLoading) {
    // The root view and the local field count go to ViewDataBinding. The six views are then stored
    // in final fields that stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRoot = footerRoot;
    this.ivBrand = ivBrand;
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so one overload per shape names the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that holds the actual inflate call; inflateInternal creates the view
    // tree and returns the binding registered for this layout id.
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root with no parent layout params,
    // which the caller must add itself.
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, null, false, component);
  }

  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from bbase_rv_end_footer.
    return (BbaseRvEndFooterBinding)bind(component, view, R.layout.bbase_rv_end_footer);
  }
}
