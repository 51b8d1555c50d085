/*
 * Wraps one book row of the collection catalogue, giving direct access to its title and
 * description text. A list adapter can inflate it per row with the three-argument inflate, or bind
 * a recycled row view with bind. A subclass finds the two views and passes them to the protected
 * constructor.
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
 * Binding for the bookdetail_collection_catalogue_item layout: one book of the collection.
 */
public abstract class BookdetailCollectionCatalogueItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDesc;

    /**
     * The subclass passes slot 1 as tvTitle and slot 2 as tvDesc. Both are DzTextView, so swapping
     * them still compiles.
     */
    protected BookdetailCollectionCatalogueItemBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvDesc) {
        super(component, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

    /**
     * Detached inflation with no parent; rows for a list usually need the parent-aware form so
     * their layout params are applied.
     */
    @NonNull
    public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For list rows, passing the parent with attachToRoot false gives correct layout params and
     * leaves adding the view to the list.
     */
    @NonNull
    public static BookdetailCollectionCatalogueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionCatalogueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_catalogue_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a row view that already exists, such as a recycled one.
     */
    @NonNull
    public static BookdetailCollectionCatalogueItemBinding bind(@NonNull View view) {
        return (BookdetailCollectionCatalogueItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_catalogue_item);
    }
}
