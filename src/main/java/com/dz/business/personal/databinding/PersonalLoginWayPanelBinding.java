/*
 * Exposes the title text of layout personal_login_way_panel as tvTitle, typed as DzTextView.
 * inflate builds the view tree and bind wraps an existing one. In both cases the data binding
 * library, with the default component, creates the subclass that sets tvTitle.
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

/** Binding for the layout personal_login_way_panel: the views its users look up. */
public abstract class PersonalLoginWayPanelBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public PersonalLoginWayPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalLoginWayPanelBinding>inflateInternal(inflater, R.layout.personal_login_way_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginWayPanelBinding bind(@NonNull View view) {
    // Meant for a view inflated from this layout; the library looks up the binding class by this
    // layout id.
    return (PersonalLoginWayPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_way_panel);
  }
}
