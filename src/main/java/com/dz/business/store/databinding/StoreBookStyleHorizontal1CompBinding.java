/*
 * Holds references to the three views of the horizontal single-book layout: a book cover
 * component, a plain TextView for the title, and a single-line text view for the reader count. The
 * references are final and assigned once in the constructor. Inflate overloads create the views
 * from the layout resource, and bind overloads wrap views that already exist. Overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated forms
 * that call ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

/**
 * This class holds a reference to a flattened view hierarchy
 * to make it faster to perform data-bound view operations
 */
public abstract class StoreBookStyleHorizontal1CompBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;
    /**
     * A plain TextView here, unlike the DzSingleTextView used for the reader count.
     */
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvReaderNum;
    /**
     * Parameter order is cover, title, reader count, and subclasses must pass the views in exactly
     * this order.
     */
    public StoreBookStyleHorizontal1CompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.BookCoverComp ivBookCover
        , android.widget.TextView tvBookName
        , com.dz.business.base.view.DzSingleTextView tvReaderNum
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
        this.tvReaderNum = tvReaderNum;
    }

    // inflate
    @NonNull
    public static StoreBookStyleHorizontal1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleHorizontal1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates store_book_style_horizontal1_comp. With attachToRoot true, the inflated views
        // are added to root before the binding is returned.
        return ViewDataBinding.<StoreBookStyleHorizontal1CompBinding>inflateInternal(inflater, R.layout.store_book_style_horizontal1_comp, root, attachToRoot, component);
    }
    @NonNull
    public static StoreBookStyleHorizontal1CompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleHorizontal1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<StoreBookStyleHorizontal1CompBinding>inflateInternal(inflater, R.layout.store_book_style_horizontal1_comp, null, false, component);
    }
    // view bind
    public static StoreBookStyleHorizontal1CompBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind forms resolve the binding the same
        // way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreBookStyleHorizontal1CompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to a store_book_style_horizontal1_comp hierarchy; a binding of
        // another class fails the cast with ClassCastException.
        return (StoreBookStyleHorizontal1CompBinding)bind(component, view, R.layout.store_book_style_horizontal1_comp);
    }



}
