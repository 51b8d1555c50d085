/*
 * Holds the recycler view of the shelf fragment layout as a final field set once by the
 * constructor. Both inflate methods and bind go through the data-binding library with its default
 * component and that layout's id, so the concrete binding comes from the library's mapper.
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

/** Binding for the layout teenager_shelf_fragment: the views its users look up. */
public abstract class TeenagerShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  public TeenagerShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root is inflated without a parent's layout params and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerShelfFragmentBinding>inflateInternal(inflater, R.layout.teenager_shelf_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerShelfFragmentBinding bind(@NonNull View view) {
    return (TeenagerShelfFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_shelf_fragment);
  }
}
