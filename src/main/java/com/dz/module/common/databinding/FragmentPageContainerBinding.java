/*
 * Abstract data-binding class for fragment_page_container, exposing the PageContainerComponent
 * cptContent and static inflate and bind entry points. inflate builds the tree from
 * R.layout.fragment_page_container with the default binding component and returns the binding for
 * it; bind attaches to a view inflated elsewhere. The concrete subclass hands the component to the
 * constructor, which keeps it in a final field.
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

/** Binding for the layout fragment_page_container: the views its users look up. */
public abstract class FragmentPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.module.common.ui.component.PageContainerComponent cptContent;

  public FragmentPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.module.common.ui.component.PageContainerComponent cptContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptContent = cptContent;
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPageContainerBinding>inflateInternal(inflater, R.layout.fragment_page_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPageContainerBinding bind(@NonNull View view) {
    return (FragmentPageContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_container);
  }
}
