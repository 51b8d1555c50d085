/*
 * Abstract data-binding class for fragment_base, exposing its FrameLayout flContent and static
 * inflate and bind entry points. inflate creates the view tree from R.layout.fragment_base through
 * the default binding component; bind wraps a view inflated elsewhere. The concrete subclass
 * passes the frame into the constructor.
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

/** Binding for the layout fragment_base: the views its users look up. */
public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return (FragmentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base);
  }
}
