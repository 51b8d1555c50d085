/*
 * Typed access to six views of the store_activity_book_list_detail layout. Among them is rootView,
 * the outer FrameLayout, next to a title bar container with a default title image. bind wraps a
 * view that already exists. The inflate overloads build the layout, optionally under a parent.
 * Every overload lacking a component uses DataBindingUtil.getDefaultComponent() and ends in a
 * deprecated variant that calls ViewDataBinding with R.layout.store_activity_book_list_detail.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreActivityBookListDetailBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout flTitleBar;

    @NonNull

    public final ImageView ivDefaultTitleBar;

    @NonNull

    public final DzSmartRefreshLayout refresh;

    /**
     * The layout's outer FrameLayout, exposed here as a public field.
     */
    @NonNull

    public final FrameLayout rootView;

    @NonNull

    public final DzRecyclerView rv;

    @NonNull

    public final DzTitleBar titleBar;

    /**
     * Assigns each given view to its field. No lookups or checks happen here.
     */
    public StoreActivityBookListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTitleBar, ImageView ivDefaultTitleBar, DzSmartRefreshLayout refresh, FrameLayout rootView, DzRecyclerView rv, DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleBar = flTitleBar;
        this.ivDefaultTitleBar = ivDefaultTitleBar;
        this.refresh = refresh;
        this.rootView = rootView;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    /**
     * Wraps a view inflated from the detail layout, using the default component.
     */
    public static StoreActivityBookListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent handling follows LayoutInflater. Attachment happens only when attachToRoot is true
     * and root is non-null.
     */
    @NonNull
    public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityBookListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library yields a binding made for this layout.
        return (StoreActivityBookListDetailBinding) ViewDataBinding.bind(component, view, R.layout.store_activity_book_list_detail);
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoreActivityBookListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list_detail, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to inflation without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no layout params
        // taken from a parent.
        return (StoreActivityBookListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list_detail, null, false, component);
    }
}
