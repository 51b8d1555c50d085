/*
 * Holds the two views of shelf_banner_comp, the banner and its empty-state container, so code can
 * switch between them and feed the banner without finding views by id. Instances come only from
 * the static inflate factories, which let the data binding runtime create the concrete subclass.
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
import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;

/**
 * Binding for the shelf_banner_comp layout: the banner and the place shown when it has no items.
 */
public abstract class ShelfBannerCompBinding extends ViewDataBinding {
    @NonNull
    public final DzBanner banner;
    @NonNull
    public final DzConstraintLayout emptyBanner;

    public ShelfBannerCompBinding(Object component, View view, int localFieldCount, DzBanner banner, DzConstraintLayout emptyBanner) {
        super(component, view, localFieldCount);
        this.banner = banner;
        this.emptyBanner = emptyBanner;
    }

    @NonNull
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while the runtime maps R.layout.shelf_banner_comp to a subclass of
        // this type; with attachToParent true the inflated root is added to parent.
        return (ShelfBannerCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_banner_comp, parent, attachToParent, component);
    }
}
