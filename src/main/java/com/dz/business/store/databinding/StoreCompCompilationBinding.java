/*
 * Holds typed references to five named views of store_comp_compilation, three cover components and
 * two text views, and provides the factories that produce such a holder. The inflate overloads
 * create the view tree from the layout, and the bind overloads wrap a tree that already exists.
 * Each overload without a component argument forwards DataBindingUtil's default component. All of
 * them end in ViewDataBinding calls keyed by R.layout.store_comp_compilation.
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

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.R;

public abstract class StoreCompCompilationBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp compCover1;

  @NonNull
  public final BookCoverComp compCover2;

  @NonNull
  public final BookCoverComp compCover3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The superclass keeps the root view, so it is not a field here; the five views are stored as
   * passed.
   */
  public StoreCompCompilationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp compCover1, BookCoverComp compCover2,
      BookCoverComp compCover3, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover1 = compCover1;
    this.compCover2 = compCover2;
    this.compCover3 = compCover3;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public static StoreCompCompilationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout params are dropped.
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, R.layout.store_comp_compilation, null, false, component);
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the views were attached; with attachToRoot true they are
    // already children of root.
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, R.layout.store_comp_compilation, root, attachToRoot, component);
  }

  @Deprecated
  public static StoreCompCompilationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_comp_compilation.
    return (StoreCompCompilationBinding)bind(component, view, R.layout.store_comp_compilation);
  }
}
