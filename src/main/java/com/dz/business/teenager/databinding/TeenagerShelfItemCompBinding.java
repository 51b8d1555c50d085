/*
 * Holds the cover image and book name views of the shelf item layout, both assigned once by the
 * constructor. A binding is made either by inflating that layout through the data-binding library
 * or by attaching to a view that already shows it, and each path uses the default component.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.foundation.ui.R;

/** Binding for the layout teenager_shelf_item_comp: the views its users look up. */
public abstract class TeenagerShelfItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  /**
   * _localFieldCount goes straight to the base class, and the Impl passes 0 because it has no
   * observable fields.
   */
  public TeenagerShelfItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBookCover, com.dz.foundation.ui.widget.DzTextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerShelfItemCompBinding>inflateInternal(inflater, R.layout.teenager_shelf_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerShelfItemCompBinding bind(@NonNull View view) {
    return (TeenagerShelfItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_shelf_item_comp);
  }
}
