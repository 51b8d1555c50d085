/*
 * Holds the one view its layout exposes and offers two ways to get it. inflate builds the tree
 * from the layout resource, and bind wraps a tree already inflated from that same layout. Both go
 * through the library with its default binding component.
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

/** Binding for the layout personal_fbk_problem_type_item_comp: the views its users look up. */
public abstract class PersonalFbkProblemTypeItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvType;

  /**
   * The caller passes the view it found for tv_type, and the local field count goes straight to
   * the superclass.
   */
  public PersonalFbkProblemTypeItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater does not resolve the root's
    // layout params against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PersonalFbkProblemTypeItemCompBinding>inflateInternal(inflater, R.layout.personal_fbk_problem_type_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkProblemTypeItemCompBinding bind(@NonNull View view) {
    // The view must be the root of a personal_fbk_problem_type_item_comp tree for the cast to
    // hold.
    return (PersonalFbkProblemTypeItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_problem_type_item_comp);
  }
}
