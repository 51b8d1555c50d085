/*
 * Holds references to eight views of the horizontal grid layout: the constraint root, a tag flow,
 * a book cover, a title, a description, and a status row with two status texts. The fields are
 * final and assigned once by the constructor. Static inflate overloads build the hierarchy from
 * the layout resource, and bind overloads attach a binding to an existing hierarchy. The
 * component-less overloads pass DataBindingUtil's default component and forward to the deprecated
 * versions that call ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

/**
 * This class holds a reference to a flattened view hierarchy
 * to make it faster to perform data-bound view operations
 */
public abstract class StoreBookStyleHorizontalGridCompBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;
    /**
     * Book cover view; the implementation finds it by id and places it in slot 1.
     */
    @NonNull
    public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;
    /**
     * Container for the two status texts below it; held as a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout llStatus;
    /**
     * The layout's root; the implementation reads it from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentConstraint;
    /**
     * Description text, a DzTextView rather than the single-line DzSingleTextView used for the
     * title and status texts.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookDesc;
    /**
     * Title text, found by id in slot 2 by the implementation.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvBookName;
    /**
     * First status text, slot 5 in the implementation's id map.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatus;
    /**
     * Second status text, slot 6 in the implementation's id map.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatusDesc;
    /**
     * Parameters follow field-name order, not slot order, so a subclass must reorder the mapped
     * array when calling this. For example, flTag comes first here but sits in slot 7.
     */
    public StoreBookStyleHorizontalGridCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.TagFlowLayoutComp flTag
        , com.dz.business.base.ui.component.BookCoverComp ivBookCover
        , android.widget.LinearLayout llStatus
        , androidx.constraintlayout.widget.ConstraintLayout parentConstraint
        , com.dz.foundation.ui.widget.DzTextView tvBookDesc
        , com.dz.business.base.view.DzSingleTextView tvBookName
        , com.dz.business.base.view.DzSingleTextView tvStatus
        , com.dz.business.base.view.DzSingleTextView tvStatusDesc
    ) {
        // The parent takes the root and the observed-field count first; the eight references are
        // assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.llStatus = llStatus;
        this.parentConstraint = parentConstraint;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
    }

    // inflate
    @NonNull
    public static StoreBookStyleHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates store_book_style_horizontal_grid_comp and wraps the result in a binding of this
        // type.
        return ViewDataBinding.<StoreBookStyleHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_book_style_horizontal_grid_comp, root, attachToRoot, component);
    }
    @NonNull
    public static StoreBookStyleHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleHorizontalGridCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attach, so the caller adds the root view to a
        // container.
        return ViewDataBinding.<StoreBookStyleHorizontalGridCompBinding>inflateInternal(inflater, R.layout.store_book_style_horizontal_grid_comp, null, false, component);
    }
    // view bind
    public static StoreBookStyleHorizontalGridCompBinding bind(@NonNull View view) {
        // Uses the default component so bindings created this way match the ones created by the
        // component-less inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreBookStyleHorizontalGridCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding; a view inflated from another layout fails with
        // ClassCastException.
        return (StoreBookStyleHorizontalGridCompBinding)bind(component, view, R.layout.store_book_style_horizontal_grid_comp);
    }



}
