/*
 * Holds the seven text views of the network demo layout as final fields. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated counterpart. That counterpart passes R.layout.demo_comp_page_network to
 * ViewDataBinding, which builds the concrete binding for that layout.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DemoCompPageNetworkBinding extends ViewDataBinding {
  public final DzTextView tvAction;

  public final DzTextView tvActionBookInfo;

  public final DzTextView tvActionGet;

  public final DzTextView tvActionQueryIp;

  public final DzTextView tvActionSync;

  public final DzTextView tvInfo;

  public final DzTextView tvRequestStep;

  /**
   * Called by the concrete binding with the views already looked up. It only stores them, so each
   * argument must land in the field of the same view.
   */
  public DemoCompPageNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvAction, DzTextView tvActionBookInfo, DzTextView tvActionGet,
      DzTextView tvActionQueryIp, DzTextView tvActionSync, DzTextView tvInfo,
      DzTextView tvRequestStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvActionBookInfo = tvActionBookInfo;
    this.tvActionGet = tvActionGet;
    this.tvActionQueryIp = tvActionQueryIp;
    this.tvActionSync = tvActionSync;
    this.tvInfo = tvInfo;
    this.tvRequestStep = tvRequestStep;
  }

  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding object comes back. It must be this layout's id for the
    // typed result to hold a DemoCompPageNetworkBinding.
    return ViewDataBinding.<DemoCompPageNetworkBinding>inflateInternal(inflater, R.layout.demo_comp_page_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DemoCompPageNetworkBinding>inflateInternal(inflater, R.layout.demo_comp_page_network, null, false, component);
  }

  public static DemoCompPageNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompPageNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from demo_comp_page_network. The cast relies on the view
    // having come from that layout.
    return (DemoCompPageNetworkBinding)bind(component, view, R.layout.demo_comp_page_network);
  }
}
