/*
 * Gives a typed handle to the single title text view of shelf_item_quality_footer_comp. The
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id.
 * The shorter forms fill in DataBindingUtil's default component. The subclass supplies the text
 * view to the constructor, which stores it in a final field.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfItemQualityFooterCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass shown passes 0 because the
   * layout observes no fields.
   */
  public ShelfItemQualityFooterCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfItemQualityFooterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfItemQualityFooterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShelfItemQualityFooterCompBinding bind(@NonNull View view) {
    // Uses the default component; view must belong to this layout for the returned cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfItemQualityFooterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShelfItemQualityFooterCompBinding>inflateInternal(inflater, R.layout.shelf_item_quality_footer_comp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ShelfItemQualityFooterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ShelfItemQualityFooterCompBinding>inflateInternal(inflater, R.layout.shelf_item_quality_footer_comp, null, false, component);
  }

  @Deprecated
  public static ShelfItemQualityFooterCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfItemQualityFooterCompBinding)bind(component, view, R.layout.shelf_item_quality_footer_comp);
  }
}
