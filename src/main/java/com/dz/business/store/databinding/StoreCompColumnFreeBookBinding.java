/*
 * Holds typed references to the three id-tagged child views of the store_comp_column_free_book
 * layout: a book cover component and two single-line text views. Static factories either inflate
 * that layout or bind a view already inflated from it. Each shorter factory fills in
 * DataBindingUtil's default component and delegates to the overload that takes an explicit
 * component object.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompColumnFreeBookBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp bookComp;
    @NonNull
    public final DzSingleTextView bookName;
    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * The int argument goes to ViewDataBinding as the number of observed fields, and the subclass
     * in this package passes 0. The three views come from slots 1 to 3 of the array that subclass
     * maps.
     */
    public StoreCompColumnFreeBookBinding(Object obj, View view, int i, BookCoverComp bookComp, DzSingleTextView bookName, DzSingleTextView tvWords) {
        super(obj, view, i);
        this.bookComp = bookComp;
        this.bookName = bookName;
        this.tvWords = tvWords;
    }

    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (StoreCompColumnFreeBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_free_book, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (StoreCompColumnFreeBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_free_book, null, false, obj);
    }

    /**
     * The view should come from store_comp_column_free_book, because the result is cast to this
     * binding type.
     */
    public static StoreCompColumnFreeBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompColumnFreeBookBinding bind(@NonNull View view, @Nullable Object obj) {
        return (StoreCompColumnFreeBookBinding) ViewDataBinding.bind(obj, view, R.layout.store_comp_column_free_book);
    }
}
