/*
 * Abstract data-binding class for the loading layout, exposing the DzTextView tvMsg and static
 * inflate and bind entry points. inflate builds the tree from R.layout.loading through the default
 * binding component; bind wraps a view that is already inflated. The concrete subclass supplies
 * tvMsg through the constructor.
 */
package com.dz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.module.common.R;

/** Binding for the layout loading: the views its users look up. */
public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMsg;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingBinding bind(@NonNull View view) {
    return (LoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading);
  }
}
