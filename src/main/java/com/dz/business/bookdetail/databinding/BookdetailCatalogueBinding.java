/*
 * Exposes the catalogue row's chapter count, tag and update-time text views as fields. Static
 * inflate and bind helpers go through the data binding library's default component.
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
 * Binding for the bookdetail_catalogue layout: the catalogue row: chapter count, state tag and last update.
 */
public abstract class BookdetailCatalogueBinding extends ViewDataBinding {
    /**
     * These three fields are final; the subclass supplies them from slots 1 to 3 in this order.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvChapterNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTag;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvUpdateTime;

    protected BookdetailCatalogueBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvChapterNumber, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvUpdateTime) {
        super(component, root, localFieldCount);
        this.tvChapterNumber = tvChapterNumber;
        this.tvTag = tvTag;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Passes a null parent and false, so the view is not attached anywhere.
     */
    @NonNull
    public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned object is the binding the mapper built for bookdetail_catalogue, cast to this
     * type.
     */
    @NonNull
    public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCatalogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_catalogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws when the view's tag is missing or differs from layout/bookdetail_catalogue_0.
     */
    @NonNull
    public static BookdetailCatalogueBinding bind(@NonNull View view) {
        return (BookdetailCatalogueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_catalogue);
    }
}
