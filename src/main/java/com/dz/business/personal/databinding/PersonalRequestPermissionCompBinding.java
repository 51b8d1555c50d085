/*
 * Binding for the permission-request layout. Its single field is one text view, and the usual
 * static factories either inflate that layout or attach to an already inflated root, with the
 * library creating the concrete subclass.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_request_permission_comp: the views its users look up. */
public abstract class PersonalRequestPermissionCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  /**
   * The single view comes from slot 1 of the subclass's bindings array.
   */
  public PersonalRequestPermissionCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, R.layout.personal_request_permission_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalRequestPermissionCompBinding bind(@NonNull View view) {
    // Works only on a view that is the root of the permission-request layout.
    return (PersonalRequestPermissionCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_request_permission_comp);
  }
}
