/*
 * Typed holder for search_empty_item, whose only named view is the image ivIcon. inflate and bind
 * get the concrete binding from the data-binding runtime with the default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.search.R;

/** Binding for the layout search_empty_item: the views its users look up. */
public abstract class SearchEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  /**
   * This constructor is public, unlike the protected ones of several other bindings here. The
   * subclass passes the image it found by id.
   */
  public SearchEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, R.layout.search_empty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchEmptyItemBinding bind(@NonNull View view) {
    // Only fits a view inflated from search_empty_item.
    return (SearchEmptyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_empty_item);
  }
}
