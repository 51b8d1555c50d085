/*
 * Typed access to the views of the store_activity_book_filter layout. The base class holds final
 * references to seven named views. Static helpers either bind a view that already exists or
 * inflate the layout resource, and they cast the object that ViewDataBinding builds to this type.
 * Each overload without a component argument forwards to one that takes
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads are the ones that call
 * ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreActivityBookFilterBinding extends ViewDataBinding {

    @NonNull

    public final BookFilterComp bookFilterComp;

    @NonNull

    public final ConstraintLayout clRoot;

    @NonNull

    public final ConstraintLayout clTopLayer;

    @NonNull

    public final DzSmartRefreshLayout refreshLayout;

    @NonNull

    public final DzRecyclerView rv;

    @NonNull

    public final DzTitleBar titleBar;

    @NonNull

    public final DzTextView tvSelected;

    /**
     * Only stores the given views. The binding component, root and local field count go unchanged
     * to ViewDataBinding.
     */
    public StoreActivityBookFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, BookFilterComp bookFilterComp, ConstraintLayout clRoot, ConstraintLayout clTopLayer, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar, DzTextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookFilterComp = bookFilterComp;
        this.clRoot = clRoot;
        this.clTopLayer = clTopLayer;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvSelected = tvSelected;
    }

    /**
     * For a view already inflated from store_activity_book_filter. The default component is filled
     * in before the two-argument bind runs.
     */
    public static StoreActivityBookFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater rules. When attachToRoot is true the tree is added to root. When root
     * is non-null it also supplies the layout params of the top view.
     */
    @NonNull
    public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityBookFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library returns a binding built for this layout resource.
        return (StoreActivityBookFilterBinding) ViewDataBinding.bind(component, view, R.layout.store_activity_book_filter);
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoreActivityBookFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_filter, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, through the overload that passes a null root and attachToRoot
     * false.
     */
    @NonNull
    public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the top view is not attached and gets no layout params from a parent.
        return (StoreActivityBookFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_filter, null, false, component);
    }
}
