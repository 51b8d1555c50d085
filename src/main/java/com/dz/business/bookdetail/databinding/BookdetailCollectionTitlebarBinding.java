/*
 * Gives typed access to the collection title bar's close and share icons, its book name text and a
 * share label. Because these are exposed as fields, callers can attach click handlers and set the
 * name without lookups by id. The static methods obtain the binding for
 * bookdetail_collection_titlebar through the data binding library, and a subclass passes the four
 * views to the protected constructor.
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
 * Binding for the bookdetail_collection_titlebar layout: back, name and share.
 */
public abstract class BookdetailCollectionTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivShare;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvShare;

    /**
     * The parameters alternate between image and text types, so the order must match the
     * subclass's slot order; a swap between same-typed views still compiles.
     */
    protected BookdetailCollectionTitlebarBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzImageView ivShare, com.dz.foundation.ui.widget.DzTextView tvShare) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvBookName = tvBookName;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true and a non-null root, the bar is added to root as well as bound.
     */
    @NonNull
    public static BookdetailCollectionTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_titlebar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailCollectionTitlebarBinding bind(@NonNull View view) {
        return (BookdetailCollectionTitlebarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_titlebar);
    }
}
