/*
 * Typed holder for search_associate_comp, whose one named view is the recycler rlAssociate.
 * inflate and bind obtain the concrete binding from the data-binding runtime with the default
 * component.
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

/** Binding for the layout search_associate_comp: the views its Impl hands in. */
public abstract class SearchAssociateCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlAssociate;

  /**
   * Protected, so only a subclass creates it, passing the recycler it found by id.
   */
  protected SearchAssociateCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rlAssociate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAssociate = rlAssociate;
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<SearchAssociateCompBinding>inflateInternal(inflater, R.layout.search_associate_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAssociateCompBinding bind(@NonNull View view) {
    // Looks the binding up by the search_associate_comp layout id, so the view must come from that
    // layout.
    return (SearchAssociateCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_associate_comp);
  }
}
