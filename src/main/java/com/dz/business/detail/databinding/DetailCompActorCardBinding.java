/*
 * Exposes the actor-card layout as a typed binding whose drv field holds the layout's
 * DzRecyclerView. Both inflate overloads end in inflateInternal with
 * R.layout.detail_comp_actor_card, and bind wraps a view already inflated from that layout. This
 * abstract class only stores the recycler view, and the subclass passes it in from the views it
 * locates.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.detail.R;

/** Binding for the layout detail_comp_actor_card: the views its users look up. */
public abstract class DetailCompActorCardBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  public DetailCompActorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView drv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
  }

  @NonNull
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompActorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailCompActorCardBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompActorCardBinding bind(@NonNull View view) {
    return (DetailCompActorCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_actor_card);
  }
}
