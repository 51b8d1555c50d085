/*
 * Exposes four views from R.layout.personal_fbk_problem_type_comp as final fields: an EditText, a
 * list and two text views. It also gives static factories for the binding. The one-argument
 * inflate passes no parent. The three-argument one calls inflateInternal with the default
 * DataBindingComponent, which inflates the layout and has the concrete binding pass the views to
 * this constructor. bind does the same for a tree inflated elsewhere.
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

/** Binding for the layout personal_fbk_problem_type_comp: the views its users look up. */
public abstract class PersonalFbkProblemTypeCompBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etProblemDec;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvQuantity;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The views arrive in the order etProblemDec, rvProblemType, tvQuantity, tvTitle and are never
   * reassigned.
   */
  public PersonalFbkProblemTypeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etProblemDec, com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType, com.dz.foundation.ui.widget.DzTextView tvQuantity, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemDec = etProblemDec;
    this.rvProblemType = rvProblemType;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and the root's layout_
    // attributes unused until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root. False with a non-null root only borrows its
    // layout params.
    return ViewDataBinding.<PersonalFbkProblemTypeCompBinding>inflateInternal(inflater, R.layout.personal_fbk_problem_type_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view) {
    // The cast assumes view is the root of this layout.
    return (PersonalFbkProblemTypeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fbk_problem_type_comp);
  }
}
