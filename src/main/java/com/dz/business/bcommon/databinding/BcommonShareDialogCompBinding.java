/*
 * Holds the three views of the share dialog layout: the content container, a recycler view and the
 * cancel text. Static factories inflate the layout with the default binding component or bind an
 * existing root view of it. A generated subclass supplies the views to the constructor, which
 * stores them in final fields.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.bcommon.R;

/** Binding for the layout bcommon_share_dialog_comp: the views its users look up. */
public abstract class BcommonShareDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clContent;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  public BcommonShareDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clContent, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.foundation.ui.widget.DzTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<BcommonShareDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_share_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BcommonShareDialogCompBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from bcommon_share_dialog_comp, because that layout
    // id is what the lookup is made against.
    return (BcommonShareDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bcommon_share_dialog_comp);
  }
}
