/*
 * Holds ten views of personal_fragment_kandian: two DzLinearLayout containers, one DzView and
 * seven DzTextViews. Callers get it by inflating the layout or by binding to a root inflated from
 * it, and then read the final fields. Nothing in the class sets view content.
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

/** Binding for the layout personal_fragment_kandian: the views its users look up. */
public abstract class PersonalFragmentKandianBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnKandianRecharge;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRechargedBalance;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRewardBalance;

  /**
   * Typed as a plain DzView rather than a text view. The name is spelled Kandain, and callers must
   * use that spelling.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzView tvKandainDivider;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalanceHint;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalanceHint;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianTitle;

  /**
   * Ten views in a fixed order. Nine of them share a type with another argument (seven DzTextView,
   * two DzLinearLayout), so most swaps would still compile.
   */
  public PersonalFragmentKandianBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnKandianRecharge, com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRechargedBalance, com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRewardBalance, com.dz.foundation.ui.widget.DzView tvKandainDivider, com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord, com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance, com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalanceHint, com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance, com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalanceHint, com.dz.foundation.ui.widget.DzTextView tvKandianTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKandianRecharge = btnKandianRecharge;
    this.layoutKandianRechargedBalance = layoutKandianRechargedBalance;
    this.layoutKandianRewardBalance = layoutKandianRewardBalance;
    this.tvKandainDivider = tvKandainDivider;
    this.tvKandianConsumeRecord = tvKandianConsumeRecord;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRechargedBalanceHint = tvKandianRechargedBalanceHint;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
    this.tvKandianRewardBalanceHint = tvKandianRewardBalanceHint;
    this.tvKandianTitle = tvKandianTitle;
  }

  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and its layout params are left
    // to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The class is abstract. The instance returned is whatever concrete binding the library
    // creates for this layout id.
    return ViewDataBinding.<PersonalFragmentKandianBinding>inflateInternal(inflater, R.layout.personal_fragment_kandian, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentKandianBinding bind(@NonNull View view) {
    // The view must be the root of a personal_fragment_kandian tree for the cast to hold.
    return (PersonalFragmentKandianBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_fragment_kandian);
  }
}
