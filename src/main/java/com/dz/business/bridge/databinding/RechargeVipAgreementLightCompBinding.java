/*
 * Same three views as the non-light agreement row, but backed by
 * recharge_vip_agreement_light_comp: the check icon text, the tip text and a separate click
 * target. Concrete bindings find the views and pass them in through the constructor. Inflation
 * goes through ViewDataBinding.inflateInternal with the light layout's id, and the three-argument
 * overload fills in the default component.
 */
package com.dz.business.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for the recharge_vip_agreement_light_comp layout: the agreement check icon, the tip line with the agreement links and
 * the click area beside the icon.
 */
public abstract class RechargeVipAgreementLightCompBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView tvAgreementIcon;
    @NonNull
    public final DzTextView tvTip;
    @NonNull
    public final DzView viewClick;

    /**
     * The views must come from the hierarchy rooted at view. localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public RechargeVipAgreementLightCompBinding(Object component, View view, int localFieldCount, DzTextView tvAgreementIcon, DzTextView tvTip, DzView viewClick) {
        super(component, view, localFieldCount);
        this.tvAgreementIcon = tvAgreementIcon;
        this.tvTip = tvTip;
        this.viewClick = viewClick;
    }

    @NonNull
    public static RechargeVipAgreementLightCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RechargeVipAgreementLightCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast holds only when the mapper resolves the light layout id to a subclass of this
        // type. A mismatch throws ClassCastException.
        return (RechargeVipAgreementLightCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recharge_vip_agreement_light_comp, viewGroup, attachToParent, component);
    }
}
