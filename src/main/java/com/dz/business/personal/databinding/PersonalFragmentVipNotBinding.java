/*
 * Gives typed access to the single id-bearing view of the personal_fragment_vip_not layout. It
 * also offers three static entry points: two inflate the layout and one wraps a view that is
 * already inflated. Each goes through the data binding library with its default component, and the
 * library uses the layout id to build the matching generated subclass that fills the field.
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

/** Binding for the layout personal_fragment_vip_not: the views its users look up. */
public abstract class PersonalFragmentVipNotBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  /**
   * The subclass calls this after it has mapped the views, and it hands over the local field count
   * it was given, which is zero here.
   */
  public PersonalFragmentVipNotBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view tree comes back detached, and the root's
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here is the key the library uses to pick which binding class to
    // construct.
    return ViewDataBinding.<PersonalFragmentVipNotBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_not, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipNotBinding bind(@NonNull View view) {
    // The cast holds only when the view came from this same layout, since the layout id given here
    // decides which binding class is built.
    return (PersonalFragmentVipNotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fragment_vip_not);
  }
}
