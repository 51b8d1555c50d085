/*
 * Exposes the seven views of the store_column_reading_comp layout as typed fields: a background
 * and a placeholder image, a recycler, two plain shadow views and two text views. It also offers
 * static bind and inflate entry points. Overloads without a component use DataBindingUtil's
 * default and delegate to the overloads that take one. Those pass this layout's id to
 * ViewDataBinding. The concrete StoreColumnReadingCompBindingImpl supplies every view through the
 * constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreColumnReadingCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBg;

  @NonNull
  public final DzImageView ivPlaceholder;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * Typed as plain View, so only base View methods are available on the shadow fields.
   */
  @NonNull
  public final View shadowLeft;

  @NonNull
  public final View shadowRight;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The two DzImageView, two View and two DzTextView parameters are positional. Swapping a pair in
   * the subclass call would compile but cross the fields.
   */
  public StoreColumnReadingCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBg, DzImageView ivPlaceholder, DzRecyclerView rv,
      View shadowLeft, View shadowRight, DzTextView tvAction, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPlaceholder = ivPlaceholder;
    this.rv = rv;
    this.shadowLeft = shadowLeft;
    this.shadowRight = shadowRight;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated tree from this layout with the default component.
   */
  public static StoreColumnReadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root is used for attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnReadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding mapped for this layout id to this class.
    return (StoreColumnReadingCompBinding)bind(component, view, R.layout.store_column_reading_comp);
  }

  @Deprecated
  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnReadingCompBinding>inflateInternal(inflater, R.layout.store_column_reading_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<StoreColumnReadingCompBinding>inflateInternal(inflater, R.layout.store_column_reading_comp, null, false, component);
  }
}
