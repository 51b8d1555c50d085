/*
 * Gives typed access to the close image, top image and action text of the ad_unlock_dialog_comp
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and forwards
 * to an overload that takes a component. That overload hands the layout id to ViewDataBinding and
 * casts the result, which works only if the data binding mapper returns a subclass of this type
 * for that layout.
 */
package com.dz.business.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.ad.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class AdUnlockDialogCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivTop;
    @NonNull
    public final DzTextView tvAction;

    /**
     * Stores the three views as final fields. localFieldCount is passed through to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public AdUnlockDialogCompBinding(Object component, View view, int localFieldCount, DzImageView ivClose, DzImageView ivTop, DzTextView tvAction) {
        super(component, view, localFieldCount);
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvAction = tvAction;
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast
     * below fails if the view came from another layout.
     */
    public static AdUnlockDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdUnlockDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnlockDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdUnlockDialogCompBinding) ViewDataBinding.bind(component, view, R.layout.ad_unlock_dialog_comp);
    }

    @Deprecated
    @NonNull
    public static AdUnlockDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AdUnlockDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_unlock_dialog_comp, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AdUnlockDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdUnlockDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The parent is null and attach is false, so the root comes back detached and no parent
        // layout params are applied.
        return (AdUnlockDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_unlock_dialog_comp, null, false, component);
    }
}
