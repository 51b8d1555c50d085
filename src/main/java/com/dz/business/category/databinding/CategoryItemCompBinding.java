/*
 * Declares the category item layout's binding, holding a tag text and a title text.
 * CategoryItemCompBindingImpl passes the two views into the constructor here, and callers obtain
 * an instance through the static inflate or bind methods.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.category.R;

/** Holds the views of R.layout.category_item_comp that the code binds. */
public abstract class CategoryItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * tvTag comes before tvTitle, and both are DzTextView, so callers must keep this order; the
   * implementation passes slot 1 first and slot 0 second.
   */
  protected CategoryItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryItemCompBinding>inflateInternal(inflater, R.layout.category_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryItemCompBinding>inflateInternal(inflater, R.layout.category_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call, so the view should come from category_item_comp.
   */
  public static CategoryItemCompBinding bind(@NonNull View view) {
    return (CategoryItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_item_comp);
  }
}
