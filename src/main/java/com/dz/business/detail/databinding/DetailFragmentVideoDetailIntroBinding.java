/*
 * Abstract binding for the detail_fragment_video_detail_intro layout, holding a single field typed
 * DzRecyclerView. inflate builds the tree together with the binding through the default component,
 * and bind wraps a tree already inflated from this layout.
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

/** Binding for the layout detail_fragment_video_detail_intro: the views its users look up. */
public abstract class DetailFragmentVideoDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * The field is assigned once here and never changed. The count is the number of observed fields
   * passed by the subclass.
   */
  public DetailFragmentVideoDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DetailFragmentVideoDetailIntroBinding>inflateInternal(inflater, R.layout.detail_fragment_video_detail_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailFragmentVideoDetailIntroBinding bind(@NonNull View view) {
    return (DetailFragmentVideoDetailIntroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_fragment_video_detail_intro);
  }
}
