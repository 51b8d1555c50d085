/*
 * Holds six views of personal_feedback_activity, among them a ProblemTypeComp, an EditText and a
 * DzTitleBar. inflate builds the tree from the layout, and bind wraps an existing root of it. Both
 * go through the library with its default binding component, and callers then read the final
 * fields.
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

/** Binding for the layout personal_feedback_activity: the views its users look up. */
public abstract class PersonalFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnSubmit;

  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAddPicture;

  @NonNull
  public final com.dz.business.personal.ui.component.ProblemTypeComp problemType;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPictureCount;

  /**
   * Despite the tv prefix, this field is a DzTitleBar, not a text view.
   */
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * The six views must come in the listed order. Several share a type, so a swapped pair would
   * still compile.
   */
  public PersonalFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnSubmit, android.widget.EditText etContact, com.dz.foundation.ui.widget.DzImageView ivAddPicture, com.dz.business.personal.ui.component.ProblemTypeComp problemType, com.dz.foundation.ui.widget.DzTextView tvPictureCount, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.ivAddPicture = ivAddPicture;
    this.problemType = problemType;
    this.tvPictureCount = tvPictureCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is the inflated tree. With attachToRoot true, that tree is also
    // added to root.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, R.layout.personal_feedback_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFeedbackActivityBinding bind(@NonNull View view) {
    // The view must be the root of a personal_feedback_activity tree.
    return (PersonalFeedbackActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_feedback_activity);
  }
}
