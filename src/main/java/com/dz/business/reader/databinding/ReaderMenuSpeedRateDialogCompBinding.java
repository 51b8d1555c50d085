package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.business.reader.ui.view.SpeedGearView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Holds the views of reader_menu_speed_rate_dialog_comp. Each field is final, set once in the
 * constructor and marked non-null.
 */
public abstract class ReaderMenuSpeedRateDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzConstraintLayout menuBottom;
    @NonNull
    public final SpeedGearView speedGearView;
    @NonNull
    public final ReaderSwitchView switchView;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final DzTextView tvReset;
    @NonNull
    public final TextView tvSwitchDesc;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater              The LayoutInflater used to inflate the views.
     * @param root                  The parent to use for inflating the views. 
     * @param attachToRoot          Whether to attach the inflated views to root.
     * @return The ReaderMenuSpeedRateDialogCompBinding for the inflated views.
     */
    
    @NonNull
    public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil. That component is null unless one has
        // been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is this binding's own layout.
        return ((ReaderMenuSpeedRateDialogCompBinding)inflateInternal(inflater, R.layout.reader_menu_speed_rate_dialog_comp, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater          The LayoutInflater used to inflate the views.
     * @return The ReaderMenuSpeedRateDialogCompBinding for the inflated views.
     */
    @NonNull
    public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuSpeedRateDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a view
        // tree.
        return ((ReaderMenuSpeedRateDialogCompBinding)inflateInternal(inflater, R.layout.reader_menu_speed_rate_dialog_comp, null, false, bindingComponent));
    }

    /**
     * Binds the incoming View to the layout.
     *
     * @param view              The view to which to bind.
     * @return The ReaderMenuSpeedRateDialogCompBinding for the view.
     */
    public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast on the result does not apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuSpeedRateDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderMenuSpeedRateDialogCompBinding)bind(bindingComponent, view, R.layout.reader_menu_speed_rate_dialog_comp);
    }

    /**
     * Arguments arrive in field order, not slot order. tvRate and tvSwitchDesc are plain
     * TextViews, while the other text views are DzTextView.
     */
    public ReaderMenuSpeedRateDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
           , com.dz.foundation.ui.widget.DzImageView ivClose
           , com.dz.foundation.ui.widget.DzConstraintLayout menuBottom
           , SpeedGearView speedGearView
           , ReaderSwitchView switchView
           , android.widget.TextView tvRate
           , com.dz.foundation.ui.widget.DzTextView tvReset
           , android.widget.TextView tvSwitchDesc
           , com.dz.foundation.ui.widget.DzTextView tvTitle
           ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.menuBottom = menuBottom;
        this.speedGearView = speedGearView;
        this.switchView = switchView;
        this.tvRate = tvRate;
        this.tvReset = tvReset;
        this.tvSwitchDesc = tvSwitchDesc;
        this.tvTitle = tvTitle;
    }

}
