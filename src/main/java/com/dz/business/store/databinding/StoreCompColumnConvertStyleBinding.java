/*
 * Holds typed handles to the six id'd views of the store_comp_column_convert_style layout:
 * cvHeader, ivVipBg, tvTitle, tvSecondTitle, tvConvert and the rv list. It also provides static
 * factories that inflate the layout or wrap an existing view from it. The no-component overloads
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those ask
 * ViewDataBinding to inflate by layout id and return the matching concrete binding, whose
 * constructor fills these fields once.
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

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreCompColumnConvertStyleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHeader;
  @NonNull
  public final DzImageView ivVipBg;
  @NonNull
  public final DzRecyclerView rv;
  @NonNull
  public final DzTextView tvConvert;
  @NonNull
  public final DzSingleTextView tvSecondTitle;
  @NonNull
  public final DzSingleTextView tvTitle;
  /**
   * Parameter order is alphabetical by field, not layout order; the concrete binding passes
   * bindings[1], [2], [6], [5], [4], [3] to match it.
   */
  public StoreCompColumnConvertStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHeader, DzImageView ivVipBg, DzRecyclerView rv,
      DzTextView tvConvert, DzSingleTextView tvSecondTitle, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.ivVipBg = ivVipBg;
    this.rv = rv;
    this.tvConvert = tvConvert;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component to wrap a view that must come from this layout for the cast to
   * hold.
   */
  public static StoreCompColumnConvertStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout params and the returned root is not added
   * to it.
   */
  @NonNull
  public static StoreCompColumnConvertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnConvertStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, which is what makes this
    // cast valid.
    return (StoreCompColumnConvertStyleBinding)bind(component, view, R.layout.store_comp_column_convert_style);
  }

  @Deprecated
  @NonNull
  public static StoreCompColumnConvertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id into root through inflateInternal and returns its binding.
    return (StoreCompColumnConvertStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_column_convert_style, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCompColumnConvertStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompColumnConvertStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the new root detached for the caller to add.
    return (StoreCompColumnConvertStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_column_convert_style, null, false, component);
  }
}
