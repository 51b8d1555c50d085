/*
 * Gives typed access to the demo_comp_info layout, whose two text views hold a title and an info
 * text. inflate builds the layout through data binding, bind wraps an existing root, and the
 * constructor stores both views.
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

/** Binding for the layout demo_comp_info: the views its users look up. */
public abstract class DemoCompInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views (tv_info).
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvInfo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * tvInfo comes before tvTitle, and the subclass passes slots 1 and 2 in that same order.
   */
  public DemoCompInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvInfo, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DemoCompInfoBinding>inflateInternal(inflater, R.layout.demo_comp_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DemoCompInfoBinding bind(@NonNull View view) {
    // The view must be the root of demo_comp_info, because the binding returned is cast to this
    // type.
    return (DemoCompInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_comp_info);
  }
}
