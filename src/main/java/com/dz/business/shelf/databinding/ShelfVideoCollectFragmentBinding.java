/*
 * Declares the typed handles for a fragment layout: an edit panel, a frame, a refresh container, a
 * list and a status component. The static factories inflate that fixed layout or bind an existing
 * view to it. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or bind. The concrete
 * subclass supplies the five views through the constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.VideoEditPanelComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class ShelfVideoCollectFragmentBinding extends ViewDataBinding {

    /**
     * Each argument is a view the subclass already cast from its bindings array.
     */
    public ShelfVideoCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoEditPanelComp editLayout
        , DzFrameLayout flPush
        , DzSmartRefreshLayout refreshLayout
        , DzRecyclerView rv
        , StatusComponent statusComp
) {
        // The base constructor runs first; the five final fields are then set once each, without
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.flPush = flPush;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.statusComp = statusComp;
    }

    @NonNull
    public final VideoEditPanelComp editLayout;
    @NonNull
    public final DzFrameLayout flPush;
    @NonNull
    public final DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final StatusComponent statusComp;

    @NonNull
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true inflates straight into root; with false the caller attaches the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShelfVideoCollectFragmentBinding bind(@NonNull View view) {
        // Expects a view inflated from the fragment layout, such as the one a fragment gets back
        // from inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding returned here wraps the fragment layout.
        return ViewDataBinding.<ShelfVideoCollectFragmentBinding>inflateInternal(inflater, R.layout.shelf_video_collect_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static ShelfVideoCollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the general ViewDataBinding from the base bind into this type.
        return (ShelfVideoCollectFragmentBinding)bind(component, view, R.layout.shelf_video_collect_fragment);
    }
    @NonNull
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root view has no parent until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShelfVideoCollectFragmentBinding>inflateInternal(inflater, R.layout.shelf_video_collect_fragment, null, false, component);
    }
}
