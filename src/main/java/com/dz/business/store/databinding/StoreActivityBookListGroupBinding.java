/*
 * Typed access to the refresh layout, recycler list and title bar of the
 * store_activity_book_list_group layout. Static helpers bind a view that already exists or inflate
 * the layout resource through ViewDataBinding. Each helper casts the result to this type.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that name R.layout.store_activity_book_list_group.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreActivityBookListGroupBinding extends ViewDataBinding {

    @NonNull

    public final DzSmartRefreshLayout refresh;

    @NonNull

    public final DzRecyclerView rv;

    @NonNull

    public final DzTitleBar titleBar;

    /**
     * Keeps the views handed in by the subclass and passes the rest to ViewDataBinding.
     */
    public StoreActivityBookListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, DzSmartRefreshLayout refresh, DzRecyclerView rv, DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    /**
     * For a view inflated from the group layout, bound with the default component.
     */
    public static StoreActivityBookListGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params. attachToRoot decides whether the tree is also added
     * to it.
     */
    @NonNull
    public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityBookListGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning a binding made for this layout.
        return (StoreActivityBookListGroupBinding) ViewDataBinding.bind(component, view, R.layout.store_activity_book_list_group);
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoreActivityBookListGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list_group, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent-derived layout params.
        return (StoreActivityBookListGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list_group, null, false, component);
    }
}
