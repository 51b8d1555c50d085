/*
 * Exposes layoutAccountSelector, a PersonalAccountSelector, and layoutContent from
 * personal_login_bind_uid_activity as final fields. Static helpers either inflate that layout or
 * wrap an already inflated view. Both use the library's default component, which turns the layout
 * id into the generated subclass, and that subclass finds these two views and passes them to this
 * constructor in slot order.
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

/** Binding for the layout personal_login_bind_uid_activity: the views its users look up. */
public abstract class PersonalLoginBindUidActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.personal.ui.component.PersonalAccountSelector layoutAccountSelector;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutContent;

  /**
   * The selector comes first and the content layout second, matching slots 1 and 2 in the
   * subclass.
   */
  public PersonalLoginBindUidActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.personal.ui.component.PersonalAccountSelector layoutAccountSelector, com.dz.foundation.ui.widget.DzLinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountSelector = layoutAccountSelector;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing this layout id is what selects the matching binding subclass.
    return ViewDataBinding.<PersonalLoginBindUidActivityBinding>inflateInternal(inflater, R.layout.personal_login_bind_uid_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view) {
    // The cast holds only for a view from this layout, since its layout id decides the binding
    // class created.
    return (PersonalLoginBindUidActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_bind_uid_activity);
  }
}
