package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.business.reader.ui.component.order.RechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Data binding for the {@code reader_single_order_dialog_comp} layout.
 */
public abstract class ReaderSingleOrderDialogCompBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component responsible for this binding class.
   * @param root The root view of the bound layout.
   */
  public ReaderSingleOrderDialogCompBinding(Object bindingComponent, View root,
      int localFieldCount, DzButton btnAction, DzConstraintLayout clBottom, DzConstraintLayout clTop,
      RechargeAgreementComp compAgreementRoot, AutoPayCheckComp compAutoPayCheck,
      RechargeComp compRecharge, DzImageView ivClose, DzNestedScrollView nsRecharge,
      DzTextView tvAmountTitle, DzTextView tvAmountUnit, DzTextView tvAmountValue,
      DzTextView tvBookName, DzTextView tvPriceTitle, DzTextView tvPriceUnit,
      DzTextView tvPriceValue, DzTextView tvTitle) {
    // All sixteen views are stored in parameter order. The Impl constructor casts each from a
    // fixed slot, so this list and those casts must change together.
    super(bindingComponent, root, localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compAutoPayCheck = compAutoPayCheck;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvBookName = tvBookName;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Every field refers to a view from reader_single_order_dialog_comp and is assigned once, in the
   * constructor.
   */
  @NonNull public final com.dz.foundation.ui.widget.DzButton btnAction;
  @NonNull public final com.dz.foundation.ui.widget.DzConstraintLayout clBottom;
  @NonNull public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;
  /**
   * compAgreementRoot, compAutoPayCheck and compRecharge are typed as component classes. The
   * layout must declare those exact types, or the casts in the Impl constructor fail.
   */
  @NonNull public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;
  @NonNull public final com.dz.business.reader.ui.component.order.AutoPayCheckComp compAutoPayCheck;
  @NonNull public final com.dz.business.reader.ui.component.order.RechargeComp compRecharge;
  @NonNull public final com.dz.foundation.ui.widget.DzImageView ivClose;
  @NonNull public final com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvAmountTitle;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvAmountUnit;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvAmountValue;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvBookName;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvPriceTitle;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvPriceUnit;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvPriceValue;
  @NonNull public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   *
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param root The binding component to use.
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    // Inflates with no parent and does not attach. Layout params on the root element are therefore
    // not resolved, and the caller must place the view.
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_single_order_dialog_comp, null, false, root);
  }

  /**
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param parent The parent view of the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent view.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The layout inflater to use when inflating the view hierarchy.
   * @param parent The parent view of the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent view.
   * @param component The binding component to use.
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is true, the inflated dialog content is added to
    // parent. Otherwise parent only provides layout params.
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, com.dz.business.reader.R.layout.reader_single_order_dialog_comp, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view hierarchy using the default binding component.
   *
   * @param root The view hierarchy root to bind to.
   * @return The binding for the given hierarchy.
   */
  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View root) {
    // For a hierarchy already inflated from reader_single_order_dialog_comp by other means.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view hierarchy using the given binding component.
   *
   * @param root The view hierarchy root to bind to.
   * @param component The binding component to use.
   * @return The binding for the given hierarchy.
   */
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the top view of reader_single_order_dialog_comp; the cast depends on that
    // layout id.
    return (ReaderSingleOrderDialogCompBinding)bind(component, root, com.dz.business.reader.R.layout.reader_single_order_dialog_comp);
  }
}
