/*
 * Declares six typed view handles, three images and three containers, for the top-bar actions
 * layout, plus static factories for it. The short factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those forward the fixed
 * layout id to ViewDataBinding.inflateInternal or bind to produce the concrete subclass. Views
 * arrive through the constructor and are then fixed in final fields.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public abstract class ShelfTopBarActionsBinding extends ViewDataBinding {

    /**
     * Views are supplied already cast by the subclass; _localFieldCount goes straight to the base
     * class.
     */
    public ShelfTopBarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivReadRecord
        , DzImageView ivSearch
        , DzImageView ivWelfare
        , DzRelativeLayout rlReadRecord
        , DzRelativeLayout rlSearch
        , DzRelativeLayout rlWelfare
) {
        // The base constructor runs before the final fields are assigned; each field is set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReadRecord = ivReadRecord;
        this.ivSearch = ivSearch;
        this.ivWelfare = ivWelfare;
        this.rlReadRecord = rlReadRecord;
        this.rlSearch = rlSearch;
        this.rlWelfare = rlWelfare;
    }

    @NonNull
    public final DzImageView ivReadRecord;
    @NonNull
    public final DzImageView ivSearch;
    @NonNull
    public final DzImageView ivWelfare;
    @NonNull
    public final DzRelativeLayout rlReadRecord;
    @NonNull
    public final DzRelativeLayout rlSearch;
    @NonNull
    public final DzRelativeLayout rlWelfare;

    @NonNull
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true puts the inflated view under root; false only uses root, if given, for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShelfTopBarActionsBinding bind(@NonNull View view) {
        // The view is expected to come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties every result to this layout, whatever the component.
        return ViewDataBinding.<ShelfTopBarActionsBinding>inflateInternal(inflater, R.layout.shelf_top_bar_actions, root, attachToRoot, component);
    }

    @Deprecated
    public static ShelfTopBarActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding from the base bind to this type.
        return (ShelfTopBarActionsBinding)bind(component, view, R.layout.shelf_top_bar_actions);
    }
    @NonNull
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root with no attachment; the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShelfTopBarActionsBinding>inflateInternal(inflater, R.layout.shelf_top_bar_actions, null, false, component);
    }
}
