/*
 * Gives typed access to the six views of one banner page: a cover image, three text lines and the
 * two containers around them. The two inflate factories pass R.layout.shelf_banner_item_comp to
 * the data binding runtime, which creates the generated subclass. That subclass finds each view
 * and hands it to the constructor, so every field is set once and never changes.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for the shelf_banner_item_comp layout: one banner page with its cover, title, subtitle and description.
 */
public abstract class ShelfBannerItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivCover;
    @NonNull
    public final DzConstraintLayout layoutBanner;
    @NonNull
    public final DzRelativeLayout rlBanner;
    @NonNull
    public final DzTextView tvDes;
    @NonNull
    public final DzTextView tvSubTitle;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * Argument order must match what the generated subclass passes: cover, the constraint
     * container, the relative container, then description, subtitle and title.
     */
    public ShelfBannerItemCompBinding(Object component, View view, int localFieldCount, DzImageView ivCover, DzConstraintLayout layoutBanner, DzRelativeLayout rlBanner, DzTextView tvDes, DzTextView tvSubTitle, DzTextView tvTitle) {
        super(component, view, localFieldCount);
        this.ivCover = ivCover;
        this.layoutBanner = layoutBanner;
        this.rlBanner = rlBanner;
        this.tvDes = tvDes;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever component was registered as the data binding default, or none if nothing
        // was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShelfBannerItemCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_banner_item_comp, parent, attachToParent, component);
    }
}
