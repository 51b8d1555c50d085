/*
 * Gives access to an EditText and a title text view from
 * R.layout.personal_fbk_contact_information_comp, and builds bindings for that layout. inflate
 * uses inflateInternal with the default DataBindingComponent to inflate the layout and create the
 * concrete binding, which fills these final fields through the constructor. bind wraps a tree
 * already inflated.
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

/** Binding for the layout personal_fbk_contact_information_comp: the views its users look up. */
public abstract class PersonalFbkContactInformationCompBinding extends ViewDataBinding {
  /**
   * Plain EditText; whatever the user types is read from this view directly.
   */
  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The views arrive in the order etContact, tvTitle. _localFieldCount is 0 from
   * PersonalFbkContactInformationCompBindingImpl.
   */
  public PersonalFbkContactInformationCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContact, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalFbkContactInformationCompBinding>inflateInternal(inflater, R.layout.personal_fbk_contact_information_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view) {
    // The cast relies on view being this layout's root.
    return (PersonalFbkContactInformationCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_contact_information_comp);
  }
}
