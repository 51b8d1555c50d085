/*
 * Exposes the eight views of the store_column_guess_like_group_comp layout as typed fields, with
 * static methods that either inflate that layout or attach to a view tree already inflated from
 * it. Every bind and inflate overload ends in one of two ViewDataBinding calls, which take this
 * layout's id and a binding component. That component is DataBindingUtil's default unless one is
 * passed in. The concrete StoreColumnGuessLikeGroupCompBindingImpl fills the final fields once,
 * through the constructor.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreColumnGuessLikeGroupCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView bottomLine;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzLinearLayout llAction;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzImageView topLine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Each view is passed by position, and four share the DzImageView type. If the argument order
   * here drifted from the subclass call, bottomLine, ivAction, ivIcon and topLine could point at
   * the wrong views and still compile.
   */
  public StoreColumnGuessLikeGroupCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView bottomLine, DzConstraintLayout clRoot, DzImageView ivAction,
      DzImageView ivIcon, DzLinearLayout llAction, DzRecyclerView rv, DzImageView topLine,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clRoot = clRoot;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.llAction = llAction;
    this.rv = rv;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default binding component.
   */
  public static StoreColumnGuessLikeGroupCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new views stay
   * detached.
   */
  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads end here. The binding the library maps for this layout id is cast to this
   * class.
   */
  @Deprecated
  public static StoreColumnGuessLikeGroupCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreColumnGuessLikeGroupCompBinding)bind(component, view, R.layout.store_column_guess_like_group_comp);
  }

  /**
   * Both inflate overloads that take a parent end here, passing this layout's id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, R.layout.store_column_guess_like_group_comp, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreColumnGuessLikeGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result matches the one-argument
    // overload except for the component.
    return ViewDataBinding.<StoreColumnGuessLikeGroupCompBinding>inflateInternal(inflater, R.layout.store_column_guess_like_group_comp, null, false, component);
  }
}
