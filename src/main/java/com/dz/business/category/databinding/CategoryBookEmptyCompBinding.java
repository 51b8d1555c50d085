/*
 * Wraps the empty-state layout of the category module and exposes its one image view. Both inflate
 * overloads go through inflateInternal with the default binding component, and bind attaches a
 * binding to a view already inflated from the same layout.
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

/** Holds the views of R.layout.category_book_empty_comp that the code binds. */
public abstract class CategoryBookEmptyCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  /**
   * A concrete subclass calls this after locating the image view, so ivIcon is set exactly once,
   * here.
   */
  protected CategoryBookEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryBookEmptyCompBinding>inflateInternal(inflater, R.layout.category_book_empty_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, so the caller must
   * add the returned root view to a parent itself.
   */
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryBookEmptyCompBinding>inflateInternal(inflater, R.layout.category_book_empty_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryBookEmptyCompBinding bind(@NonNull View view) {
    return (CategoryBookEmptyCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_book_empty_comp);
  }
}
