/*
 * Exposes typed references to the five id'd views of the store_comp_column_free layout (vHeader,
 * tvTitle, compTimeCount, tvMore and the rv list) and static factories to inflate it or wrap an
 * already inflated view. Overloads without a component look up DataBindingUtil's default component
 * and forward it. The component-taking overloads pass the layout id to ViewDataBinding, which
 * constructs the concrete binding and sets these fields once.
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

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.TimeCountDownComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreCompColumnFreeBinding extends ViewDataBinding {
  @NonNull
  public final TimeCountDownComp compTimeCount;
  @NonNull
  public final DzRecyclerView rv;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final DzSingleTextView tvTitle;
  @NonNull
  public final DzView vHeader;
  /**
   * The concrete binding supplies bindings[3], [5], [4], [2], [1] so each view lands in its
   * matching parameter.
   */
  public StoreCompColumnFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimeCountDownComp compTimeCount, DzRecyclerView rv, TextView tvMore,
      DzSingleTextView tvTitle, DzView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compTimeCount = compTimeCount;
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
  }

  /**
   * Wraps a view with the default component; the view must come from this layout for the cast.
   */
  public static StoreCompColumnFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot controls whether the inflated view is added to root or only uses its layout
   * params.
   */
  @NonNull
  public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because this layout id yields this binding class.
    return (StoreCompColumnFreeBinding)bind(component, view, R.layout.store_comp_column_free);
  }

  @Deprecated
  @NonNull
  public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it.
    return (StoreCompColumnFreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_column_free, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and therefore no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached; the caller must add the root view.
    return (StoreCompColumnFreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_comp_column_free, null, false, component);
  }
}
