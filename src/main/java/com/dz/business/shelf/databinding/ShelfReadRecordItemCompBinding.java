/*
 * Declares the typed view handles for one list-item layout and the static factories that create a
 * binding for it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin hands the fixed layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. The subclass
 * constructor passes in the eight views, stored once in final fields.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ShelfReadRecordItemCompBinding extends ViewDataBinding {

    /**
     * Callers pass views already cast from their bindings array; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    public ShelfReadRecordItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivBook
        , DzImageView ivSelector
        , DzTextView tvBookChapter
        , DzSingleTextView tvBookHigh
        , DzTextView tvBookName
        , DzTextView tvContinueRead
        , DzTextView tvCorner
        , DzView viewCover
) {
        // The super call must run first. Each final field is assigned exactly once here, with no
        // null check, so the subclass must supply every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.ivSelector = ivSelector;
        this.tvBookChapter = tvBookChapter;
        this.tvBookHigh = tvBookHigh;
        this.tvBookName = tvBookName;
        this.tvContinueRead = tvContinueRead;
        this.tvCorner = tvCorner;
        this.viewCover = viewCover;
    }

    @NonNull
    public final DzImageView ivBook;
    @NonNull
    public final DzImageView ivSelector;
    @NonNull
    public final DzTextView tvBookChapter;
    @NonNull
    public final DzSingleTextView tvBookHigh;
    @NonNull
    public final DzTextView tvBookName;
    @NonNull
    public final DzTextView tvContinueRead;
    @NonNull
    public final DzTextView tvCorner;
    @NonNull
    public final DzView viewCover;

    @NonNull
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; a null root gives the view no
        // parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShelfReadRecordItemCompBinding bind(@NonNull View view) {
        // The view is expected to have been inflated from this item layout so that its binding can
        // be looked up or built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always wraps the item layout; a null component
        // falls back to no custom binding component.
        return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static ShelfReadRecordItemCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (ShelfReadRecordItemCompBinding)bind(component, view, R.layout.shelf_read_record_item_comp);
    }
    @NonNull
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null root and no attachment, so the caller must add the returned root view to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, null, false, component);
    }
}
