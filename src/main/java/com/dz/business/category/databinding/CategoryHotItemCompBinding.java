/*
 * Binds a hot-item layout in the category module that shows an image, a tag, a title and a shadow
 * view. The constructor stores the four views. The static methods create the binding by inflating
 * the layout or by attaching to an existing view, both with the default binding component.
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

/** Holds the views of R.layout.category_hot_item_comp that the code binds. */
public abstract class CategoryHotItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivImg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vShadow;

  /**
   * tvTag and tvTitle share a type, so swapping those two arguments would still type-check; the
   * required order is ivImg, tvTag, tvTitle, vShadow.
   */
  protected CategoryHotItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivImg, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzView vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryHotItemCompBinding>inflateInternal(inflater, R.layout.category_hot_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryHotItemCompBinding>inflateInternal(inflater, R.layout.category_hot_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryHotItemCompBinding bind(@NonNull View view) {
    return (CategoryHotItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_hot_item_comp);
  }
}
