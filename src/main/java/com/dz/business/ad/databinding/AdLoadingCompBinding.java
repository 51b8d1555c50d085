package com.dz.business.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.ad.R;

/**
 * Binding for the ad_loading_comp layout: the overlay shown while a reward ad loads. It names no
 * views; the layout only draws the mask and the progress indicator.
 */
public abstract class AdLoadingCompBinding extends ViewDataBinding {

    public AdLoadingCompBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    @NonNull
    public static AdLoadingCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdLoadingCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AdLoadingCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_loading_comp, viewGroup, attachToParent, component);
    }
}
