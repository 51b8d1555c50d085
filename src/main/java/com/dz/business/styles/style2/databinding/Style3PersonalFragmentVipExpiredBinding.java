/*
 * Holds typed references to the five views of the style3_personal_fragment_vip_expired layout, set
 * once in the constructor. It also offers static bind and inflate entry points. bind wraps a view
 * that is already inflated, and inflate creates the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the library's bind
 * or inflateInternal with this layout id and cast the result to this type.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class Style3PersonalFragmentVipExpiredBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnVipRenew;

  @NonNull
  public final DzImageView ivVipFlag;

  @NonNull
  public final DzImageView ivVipIcon;

  @NonNull
  public final DzTextView tvExpired;

  @NonNull
  public final DzTextView tvVipExpiresDate;

  /**
   * Subclasses pass in the views they have already located, in this parameter order. The fields
   * are final, so these references never change after construction.
   */
  public Style3PersonalFragmentVipExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnVipRenew, DzImageView ivVipFlag, DzImageView ivVipIcon,
      DzTextView tvExpired, DzTextView tvVipExpiresDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVipRenew = btnVipRenew;
    this.ivVipFlag = ivVipFlag;
    this.ivVipIcon = ivVipIcon;
    this.tvExpired = tvExpired;
    this.tvVipExpiresDate = tvVipExpiresDate;
  }

  public static Style3PersonalFragmentVipExpiredBinding bind(@NonNull View view) {
    // Forwards with the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3PersonalFragmentVipExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the library picks
    // the binding class from the layout id.
    return (Style3PersonalFragmentVipExpiredBinding)bind(component, view, R.layout.style3_personal_fragment_vip_expired);
  }

  @NonNull
  public static Style3PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3PersonalFragmentVipExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false for attach leaves the new view unattached, so the XML root's
    // layout params have no parent to resolve against.
    return (Style3PersonalFragmentVipExpiredBinding)inflateInternal(inflater, R.layout.style3_personal_fragment_vip_expired, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Style3PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the parent's layout params apply without adding
    // the view.
    return (Style3PersonalFragmentVipExpiredBinding)inflateInternal(inflater, R.layout.style3_personal_fragment_vip_expired, root, attachToRoot, component);
  }
}
