/*
 * Declares the typed view fields for the store group top layout and the static ways to get them.
 * Each field is set once in the constructor from views the subclass has already found, and the
 * fields are final, so they never change for the life of the binding. The inflate overloads
 * without a component, and bind(View), fill in DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.store_group_top_comp.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Typed references to the seven views of R.layout.store_group_top_comp. Instances come from
 * inflate or bind, and the concrete class is the Impl.
 */
public abstract class StoreGroupTopCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final DzImageView ivAction;
    @NonNull
    public final DzImageView ivVipBg;
    @NonNull
    public final DzLinearLayout llAction;
    @NonNull
    public final DzTextView tvAction;
    @NonNull
    public final DzSingleTextView tvSecondTitle;
    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * The parameters after the first three must arrive in this declared order. The subclass casts
     * each array slot to match, so reordering them here means changing the casts there too.
     */
    public StoreGroupTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clRoot, DzImageView ivAction
        , DzImageView ivVipBg, DzLinearLayout llAction
        , DzTextView tvAction, DzSingleTextView tvSecondTitle
        , DzSingleTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAction = ivAction;
        this.ivVipBg = ivVipBg;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding around an existing view from this layout instead of inflating one.
     */
    public static StoreGroupTopCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (StoreGroupTopCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_group_top_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (StoreGroupTopCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_group_top_comp, null, false, bindingComponent);
    }

    @Deprecated
    public static StoreGroupTopCompBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (StoreGroupTopCompBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_group_top_comp);
    }
}
