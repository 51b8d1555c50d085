/*
 * Typed holder for the four views of the style3_personal_fragment_vip_not layout. The views are
 * stored in final public fields by the constructor. The static bind methods wrap an existing view,
 * and the inflate methods build the layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand this
 * layout id to the library's bind or inflateInternal and cast the result.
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

public abstract class Style3PersonalFragmentVipNotBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnJoinVip;

  @NonNull
  public final DzImageView ivVipIcon;

  @NonNull
  public final DzTextView tvUnvipSubtitle;

  @NonNull
  public final DzTextView tvUnvipTitle;

  /**
   * A subclass supplies the views in this order. Each field is final and set once.
   */
  public Style3PersonalFragmentVipNotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnJoinVip, DzImageView ivVipIcon,
      DzTextView tvUnvipSubtitle, DzTextView tvUnvipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinVip = btnJoinVip;
    this.ivVipIcon = ivVipIcon;
    this.tvUnvipSubtitle = tvUnvipSubtitle;
    this.tvUnvipTitle = tvUnvipTitle;
  }

  public static Style3PersonalFragmentVipNotBinding bind(@NonNull View view) {
    // Forwards using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style3PersonalFragmentVipNotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only works for a view inflated from this layout, because the library's binding class, chosen
    // by layout id, is cast to this type.
    return (Style3PersonalFragmentVipNotBinding)bind(component, view, R.layout.style3_personal_fragment_vip_not);
  }

  @NonNull
  public static Style3PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style3PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style3PersonalFragmentVipNotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the view is returned on its own.
    return (Style3PersonalFragmentVipNotBinding)inflateInternal(inflater, R.layout.style3_personal_fragment_vip_not, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Style3PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, if given, supplies layout params even when attachToRoot is false.
    return (Style3PersonalFragmentVipNotBinding)inflateInternal(inflater, R.layout.style3_personal_fragment_vip_not, root, attachToRoot, component);
  }
}
