/*
 * Holds handles to one shelf book item's views under a DzConstraintLayout root: the cover image,
 * two shadow views, a selection image, corner, name and read-record text views, and a FlowLayout.
 * Static factories bind or inflate R.layout.style3_shelf_book_item_comp. The short overloads pass
 * DataBindingUtil's default component to the deprecated component overloads, which call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. The implementation
 * subclass supplies all nine views through the constructor.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class Style3ShelfBookItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  /**
   * A FlowLayout from the flowlayout library, so this binding needs that dependency on the
   * classpath.
   */
  @NonNull
  public final FlowLayout flRole;

  @NonNull
  public final DzImageView ivBook;

  /**
   * A plain DzView, not an image view, despite the iv prefix.
   */
  @NonNull
  public final DzView ivLeftShadow;

  @NonNull
  public final DzImageView ivSelect;

  @NonNull
  public final DzView ivShadow;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvReadRecord;

  /**
   * The nine views come in alphabetical field order, and the implementation maps each one from its
   * slot in the bindings array; _localFieldCount sizes observed-field tracking in the base class.
   */
  public Style3ShelfBookItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, FlowLayout flRole, DzImageView ivBook,
      DzView ivLeftShadow, DzImageView ivSelect, DzView ivShadow, DzTextView tvCorner,
      DzTextView tvName, DzTextView tvReadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flRole = flRole;
    this.ivBook = ivBook;
    this.ivLeftShadow = ivLeftShadow;
    this.ivSelect = ivSelect;
    this.ivShadow = ivShadow;
    this.tvCorner = tvCorner;
    this.tvName = tvName;
    this.tvReadRecord = tvReadRecord;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static Style3ShelfBookItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3ShelfBookItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID resolving to this type's implementation.
    return (Style3ShelfBookItemCompBinding)bind(component, view, R.layout.style3_shelf_book_item_comp);
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return (Style3ShelfBookItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_book_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static Style3ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied until the view is added to a container.
    return (Style3ShelfBookItemCompBinding)inflateInternal(inflater, R.layout.style3_shelf_book_item_comp, null, false, component);
  }
}
