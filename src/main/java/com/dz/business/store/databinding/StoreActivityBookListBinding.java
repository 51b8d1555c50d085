/*
 * Typed access to the three named views of the store_activity_book_list layout: the refresh
 * layout, the recycler list and the title bar. Static bind and inflate helpers create the binding
 * through ViewDataBinding and cast the result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which pass
 * R.layout.store_activity_book_list.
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

public abstract class StoreActivityBookListBinding extends ViewDataBinding {

    @NonNull

    public final DzSmartRefreshLayout refresh;

    @NonNull

    public final DzRecyclerView rv;

    @NonNull

    public final DzTitleBar titleBar;

    /**
     * Stores the views handed over by the subclass, which pulls them out of the inflated tree.
     */
    public StoreActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount, DzSmartRefreshLayout refresh, DzRecyclerView rv, DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    /**
     * Expects a view inflated from store_activity_book_list and uses the default component.
     */
    public static StoreActivityBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null it provides layout params. The tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityBookListBinding) ViewDataBinding.bind(component, view, R.layout.store_activity_book_list);
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a binding for this exact layout resource.
        return (StoreActivityBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stands alone and has no
        // parent-derived layout params.
        return (StoreActivityBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_activity_book_list, null, false, component);
    }
}
