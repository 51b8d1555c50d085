/*
 * Declares the view holder for the store_comp_column_overlap_style_book layout. It keeps typed
 * references to ten of its views, which a subclass constructor fills once, and static factories
 * that either inflate the layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so that id must
 * match the layout the fields describe. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * 专用于CompColumnOverlapStyleBook的Binding
 */
public abstract class StoreCompColumnOverlapStyleBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final BookCoverComp compCover1;

  @NonNull
  public final BookCoverComp compCover2;

  @NonNull
  public final BookCoverComp compCover3;

  @NonNull
  public final BookCoverComp compCover4;

  @NonNull
  public final BookCoverComp compCoverBig;

  @NonNull
  public final DzSingleTextView tvBookListDesc;

  @NonNull
  public final DzSingleTextView tvBookListName;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final View vBtm;

  /**
   * Receives views the subclass has already located and cast, and stores each one as passed, so
   * callers must keep to the parameter order.
   */
  public StoreCompColumnOverlapStyleBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, BookCoverComp compCover1,
      BookCoverComp compCover2, BookCoverComp compCover3, BookCoverComp compCover4,
      BookCoverComp compCoverBig, DzSingleTextView tvBookListDesc,
      DzSingleTextView tvBookListName, DzTextView tvMore, View vBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.compCover1 = compCover1;
    this.compCover2 = compCover2;
    this.compCover3 = compCover3;
    this.compCover4 = compCover4;
    this.compCoverBig = compCoverBig;
    this.tvBookListDesc = tvBookListDesc;
    this.tvBookListName = tvBookListName;
    this.tvMore = tvMore;
    this.vBtm = vBtm;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static StoreCompColumnOverlapStyleBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's XML layout params are not
    // resolved against any parent and the caller must add the root itself.
    return ViewDataBinding.<StoreCompColumnOverlapStyleBookBinding>inflateInternal(inflater, R.layout.store_comp_column_overlap_style_book, null, false, component);
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false root is
    // still used to build layout params.
    return ViewDataBinding.<StoreCompColumnOverlapStyleBookBinding>inflateInternal(inflater,
        R.layout.store_comp_column_overlap_style_book, root, attachToRoot, component);
  }

  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from store_comp_column_overlap_style_book, because the
    // layout id decides which binding class the library builds.
    return (StoreCompColumnOverlapStyleBookBinding)bind(component, view, R.layout.store_comp_column_overlap_style_book);
  }
}
