/*
 * Holds the five text views of the collection catalogue header: chapter count, tag, update time,
 * update description and sort. Callers write into them directly, for example new counts or a
 * changed sort label. The static methods build the binding from bookdetail_collection_catalogue or
 * attach it to an existing root. A subclass passes the views in slot order to the protected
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
 * Binding for the bookdetail_collection_catalogue layout: the catalogue head: count, tag, update and sort.
 */
public abstract class BookdetailCollectionCatalogueBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvChapterNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTag;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvUpdateTime;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvUpdateDesc;
    /**
     * The sort view is a plain DzTextView; any click handling for it is attached by the caller
     * through this field.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvSort;

    /**
     * All five parameters share one type, so the compiler cannot catch a swapped order. The
     * subclass passes slots 1 to 5 in exactly this order, so tvSort must stay last to match slot
     * 5.
     */
    protected BookdetailCollectionCatalogueBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvChapterNumber, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvUpdateTime, com.dz.foundation.ui.widget.DzTextView tvUpdateDesc, com.dz.foundation.ui.widget.DzTextView tvSort) {
        super(component, root, localFieldCount);
        this.tvChapterNumber = tvChapterNumber;
        this.tvTag = tvTag;
        this.tvUpdateTime = tvUpdateTime;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvSort = tvSort;
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id decides the binding type returned, which is why the cast to this class holds.
     */
    @NonNull
    public static BookdetailCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionCatalogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_catalogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a root already inflated from bookdetail_collection_catalogue, so its views can be
     * reached through the fields without inflating a second copy.
     */
    @NonNull
    public static BookdetailCollectionCatalogueBinding bind(@NonNull View view) {
        return (BookdetailCollectionCatalogueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_catalogue);
    }
}
