/*
 * Exposes the actor-card item layout as a typed binding that holds its cover image and cover name
 * views. The single-argument inflate delegates to the three-argument overload with no parent,
 * which inflates R.layout.detail_comp_actor_card_item through inflateInternal. bind instead wraps
 * a view already inflated from that layout. The subclass hands both views to the constructor,
 * which stores them in final fields.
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

/** Binding for the layout detail_comp_actor_card_item: the views its users look up. */
public abstract class DetailCompActorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCoverName;

  public DetailCompActorCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzTextView tvCoverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverName = tvCoverName;
  }

  @NonNull
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompActorCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component DataBindingUtil holds as its default at the time of the call.
    return ViewDataBinding.<DetailCompActorCardItemBinding>inflateInternal(inflater, R.layout.detail_comp_actor_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompActorCardItemBinding bind(@NonNull View view) {
    return (DetailCompActorCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_comp_actor_card_item);
  }
}
