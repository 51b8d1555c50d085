/*
 * Gives typed access to the two text views of the demo_fragment_kvdata layout. It builds that
 * access either by inflating the layout or by binding to a view already inflated from it. Every
 * static entry point ends in one of two ViewDataBinding helpers, inflateInternal or bind, with the
 * layout id fixed. The shorter overloads only add DataBindingUtil's default binding component.
 * Both view fields are final and set once in the constructor, from views a subclass has already
 * located in the tree.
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

public abstract class DemoFragmentKvdataBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Subclasses find the views and pass them in. _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass shown passes 0.
   */
  public DemoFragmentKvdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvAction, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument holds only because the layout id is fixed to demo_fragment_kvdata, which maps to
    // this binding type.
    return ViewDataBinding.<DemoFragmentKvdataBinding>inflateInternal(inflater, R.layout.demo_fragment_kvdata, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<DemoFragmentKvdataBinding>inflateInternal(inflater, R.layout.demo_fragment_kvdata, null, false, component);
  }

  public static DemoFragmentKvdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoFragmentKvdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // demo_fragment_kvdata, so the view must have been inflated from that layout.
    return (DemoFragmentKvdataBinding)bind(component, view, R.layout.demo_fragment_kvdata);
  }
}
