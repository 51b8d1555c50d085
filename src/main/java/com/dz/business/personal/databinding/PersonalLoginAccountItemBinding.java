/*
 * Exposes four views from personal_login_account_item as final fields: a check image, an inner
 * container and two text views. Static helpers either inflate the layout or wrap a view already
 * inflated from it. Both route through the library's default component, which builds the generated
 * subclass for this layout id, and that subclass supplies the views in constructor order.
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

/** Binding for the layout personal_login_account_item: the views its users look up. */
public abstract class PersonalLoginAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout layoutAccountContainer;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Argument order must follow slots 1 to 4: ivCheck, layoutAccountContainer, tvSubtitle, tvTitle.
   */
  public PersonalLoginAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCheck, com.dz.foundation.ui.widget.DzConstraintLayout layoutAccountContainer, com.dz.foundation.ui.widget.DzTextView tvSubtitle, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutAccountContainer = layoutAccountContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back an unattached tree whose root layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here determines which binding class is constructed.
    return ViewDataBinding.<PersonalLoginAccountItemBinding>inflateInternal(inflater, R.layout.personal_login_account_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginAccountItemBinding bind(@NonNull View view) {
    // The view must come from this layout; its layout id decides the binding class, and the cast
    // relies on that.
    return (PersonalLoginAccountItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_login_account_item);
  }
}
