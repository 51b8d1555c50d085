/*
 * Gives typed access to the demo_comp_page layout and its title view. inflate builds the layout
 * through data binding, and bind wraps an existing root.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.demo.R;

/** Binding for the layout demo_comp_page: the views its users look up. */
public abstract class DemoCompPageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views (tv_title).
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public DemoCompPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view field; the root is reached through the parent class.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the XML layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DemoCompPageBinding>inflateInternal(inflater, R.layout.demo_comp_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DemoCompPageBinding bind(@NonNull View view) {
    // The view must be the root of demo_comp_page, because the result is cast to this type.
    return (DemoCompPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_comp_page);
  }
}
