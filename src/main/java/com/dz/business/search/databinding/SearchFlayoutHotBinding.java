/*
 * Declares the typed view handles for the search_flayout_hot layout, an icon and a name text,
 * along with the static entry points that produce them. Every inflate overload funnels into
 * inflateInternal with that layout id, and bind attaches to an already-inflated view. Overloads
 * without a component argument substitute DataBindingUtil's default component. Subclasses supply
 * the view references through the constructor, which stores them in final fields.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchFlayoutHotBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DzTextView tvName;

  public SearchFlayoutHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivIcon, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters are applied to
   * the root.
   */
  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, R.layout.search_flayout_hot, null, false, component);
  }

  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, R.layout.search_flayout_hot, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from search_flayout_hot. The base bind call resolves the binding for
   * that layout id, and the result is cast to this type.
   */
  public static SearchFlayoutHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFlayoutHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFlayoutHotBinding)bind(component, view, R.layout.search_flayout_hot);
  }
}
