/*
 * Presents the recycler list and title text of reader_menu_turn_page_comp as final fields, and
 * creates that binding by inflation or from an existing view. The one-argument and three-argument
 * inflate methods fill in the default component and defer to the four-argument method, the only
 * inflate overload that names the layout id.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/** Typed holder for reader_menu_turn_page_comp: the views its Impl finds, as final fields. */
public abstract class ReaderMenuTurnPageCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTurnPageTitle;

  public ReaderMenuTurnPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
      com.dz.foundation.ui.widget.DzTextView tvTurnPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvTurnPageTitle = tvTurnPageTitle;
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The cast depends on the library mapping the
    // layout id to this type.
    return (ReaderMenuTurnPageCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reader_menu_turn_page_comp);
  }
}
