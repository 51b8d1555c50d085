/*
 * Gives the off-shelf notice layout a binding with no view fields, plus static methods that
 * inflate or bind it through the default data binding component.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding for the bookdetail_book_remove layout: the notice shown for a book that is off the shelves.
 */
public abstract class BookdetailBookRemoveBinding extends ViewDataBinding {


    /**
     * Holds no views of its own; everything is reached through the root.
     */
    protected BookdetailBookRemoveBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);

    }

    /**
     * Uses no parent and does not attach the inflated view.
     */
    @NonNull
    public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailBookRemoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_book_remove, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must be layout/bookdetail_book_remove_0 for the mapper to accept it.
     */
    @NonNull
    public static BookdetailBookRemoveBinding bind(@NonNull View view) {
        return (BookdetailBookRemoveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_book_remove);
    }
}
