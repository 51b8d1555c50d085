/*
 * Wraps the network-error layout of the category module, exposing its action button, icon and tips
 * text. Inflation and binding follow the same pattern as the other category bindings:
 * inflateInternal or bind, with the default binding component and this layout id.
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

/** Holds the views of R.layout.category_book_net_error_comp that the code binds. */
public abstract class CategoryBookNetErrorCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzButton btnAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTips;

  /**
   * The three views arrive in the same order as the fields (button, icon, tips), and each is
   * stored once into its final field.
   */
  protected CategoryBookNetErrorCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzButton btnAction, com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryBookNetErrorCompBinding>inflateInternal(inflater, R.layout.category_book_net_error_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryBookNetErrorCompBinding>inflateInternal(inflater, R.layout.category_book_net_error_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryBookNetErrorCompBinding bind(@NonNull View view) {
    return (CategoryBookNetErrorCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_book_net_error_comp);
  }
}
