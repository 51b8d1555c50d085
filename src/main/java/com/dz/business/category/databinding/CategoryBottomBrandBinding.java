/*
 * Binds the bottom brand layout of the category module. It exposes no views as fields, so the
 * binding gives access only to its root. Callers inflate it through either overload or attach it
 * to an existing view with bind.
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

/** Holds the views of R.layout.category_bottom_brand that the code binds. */
public abstract class CategoryBottomBrandBinding extends ViewDataBinding {
  /**
   * No view fields are passed; the root view and local field count are all this binding holds.
   */
  protected CategoryBottomBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryBottomBrandBinding>inflateInternal(inflater, R.layout.category_bottom_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryBottomBrandBinding>inflateInternal(inflater, R.layout.category_bottom_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from category_bottom_brand, whose id is
   * passed so the matching binding is produced.
   */
  public static CategoryBottomBrandBinding bind(@NonNull View view) {
    return (CategoryBottomBrandBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_bottom_brand);
  }
}
