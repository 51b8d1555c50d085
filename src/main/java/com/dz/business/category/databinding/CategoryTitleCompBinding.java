/*
 * Declares the binding for the category title layout, which exposes a single title text view.
 * CategoryTitleCompBindingImpl supplies that view through the protected constructor, and callers
 * get an instance by inflating the layout or binding an existing view.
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

/** Holds the views of R.layout.category_title_comp that the code binds. */
public abstract class CategoryTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * In the implementation, the single view comes from binding slot 0.
   */
  protected CategoryTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The root is added to root only when attachToRoot is true; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryTitleCompBinding>inflateInternal(inflater, R.layout.category_title_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryTitleCompBinding>inflateInternal(inflater, R.layout.category_title_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryTitleCompBinding bind(@NonNull View view) {
    return (CategoryTitleCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_title_comp);
  }
}
