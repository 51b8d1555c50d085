/*
 * Declares two typed text-view handles for an edit-panel layout and the static factories that
 * inflate or bind it. Short overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which pass the fixed layout id to ViewDataBinding.inflateInternal or bind
 * to get the concrete subclass.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfVideoEditPanelCompBinding extends ViewDataBinding {

    /**
     * The subclass passes both views already cast; _localFieldCount goes to the base class.
     */
    public ShelfVideoEditPanelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvDelete
        , DzTextView tvExitEdit
) {
        // After the base constructor, each of the two final fields is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvExitEdit = tvExitEdit;
    }

    @NonNull
    public final DzTextView tvDelete;
    @NonNull
    public final DzTextView tvExitEdit;

    @NonNull
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the panel is added under root at inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShelfVideoEditPanelCompBinding bind(@NonNull View view) {
        // The view is expected to come from the edit-panel layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShelfVideoEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_video_edit_panel_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static ShelfVideoEditPanelCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned by the base bind to this type.
        return (ShelfVideoEditPanelCompBinding)bind(component, view, R.layout.shelf_video_edit_panel_comp);
    }
    @NonNull
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShelfVideoEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_video_edit_panel_comp, null, false, component);
    }
}
