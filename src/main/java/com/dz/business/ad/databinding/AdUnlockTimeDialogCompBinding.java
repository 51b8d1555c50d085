/*
 * Gives typed access to seven views of the ad_unlock_time_dialog_comp layout: two constraint
 * layouts, three images and two text views. It also offers the usual static factories to inflate
 * that layout or bind to a view already inflated from it. The short overloads insert
 * DataBindingUtil's default component, and the component-taking overloads pass the layout id to
 * ViewDataBinding and cast what it returns to this type.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class AdUnlockTimeDialogCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clContent;
    @NonNull
    public final DzConstraintLayout clRed;
    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivHand;
    @NonNull
    public final DzImageView ivRedBg;
    @NonNull
    public final DzTextView tvDesc;
    @NonNull
    public final DzTextView tvUnlock;

    /**
     * Subclasses pass the views by position. Three parameters are DzImageView and two are
     * DzTextView, so swapping any of them would still compile but put the wrong view into a field.
     */
    public AdUnlockTimeDialogCompBinding(Object component, View view, int localFieldCount, DzConstraintLayout clContent, DzConstraintLayout clRed, DzImageView ivClose, DzImageView ivHand, DzImageView ivRedBg, DzTextView tvDesc, DzTextView tvUnlock) {
        super(component, view, localFieldCount);
        this.clContent = clContent;
        this.clRed = clRed;
        this.ivClose = ivClose;
        this.ivHand = ivHand;
        this.ivRedBg = ivRedBg;
        this.tvDesc = tvDesc;
        this.tvUnlock = tvUnlock;
    }

    /**
     * Attaches to an existing view of this layout instead of inflating. A view from another layout
     * makes the cast fail.
     */
    public static AdUnlockTimeDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdUnlockTimeDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdUnlockTimeDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding through the data binding mapper using this
        // layout id. The result is cast to this type.
        return (AdUnlockTimeDialogCompBinding) ViewDataBinding.bind(component, view, R.layout.ad_unlock_time_dialog_comp);
    }

    @Deprecated
    @NonNull
    public static AdUnlockTimeDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout. With attachToParent true, the root is added to viewGroup; with
        // false, viewGroup only supplies layout params.
        return (AdUnlockTimeDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_unlock_time_dialog_comp, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AdUnlockTimeDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdUnlockTimeDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Uses no parent, so the root is returned detached and has no parent layout params.
        return (AdUnlockTimeDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ad_unlock_time_dialog_comp, null, false, component);
    }
}
