/*
 * Holds the four views of a ranked single-book layout as public final fields: a cover, a name, a
 * rank and a description. It builds the binding by inflation or from an existing view. Overloads
 * without a component read DataBindingUtil's default component and forward to the ones that take
 * it. The inflate paths call inflateInternal with store_book_style_single3_comp, and the bind path
 * casts the result of ViewDataBinding.bind for that layout.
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

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle3CompBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp ivBookCover;

    @NonNull
    public final DzTextView tvBookDesc;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final DzTextView tvRank;

    /**
     * Parameters are in alphabetical field order (cover, description, name, rank). Callers must
     * pass the views in this order, whatever order the layout holds them in.
     */
    public StoreBookStyleSingle3CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp ivBookCover, DzTextView tvBookDesc,
            TextView tvBookName, DzTextView tvRank) {
        // Forwards the component, the root and the observed-field count to ViewDataBinding before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvRank = tvRank;
    }

    @NonNull
    public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the top view keeps no parent-derived layout params.
        return ViewDataBinding.<StoreBookStyleSingle3CompBinding>inflateInternal(inflater, R.layout.store_book_style_single3_comp, null, false, component);
    }

    @NonNull
    public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and the tree is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreBookStyleSingle3CompBinding>inflateInternal(inflater, R.layout.store_book_style_single3_comp, root, attachToRoot, component);
    }

    public static StoreBookStyleSingle3CompBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle3CompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type for the single3 layout id.
        return (StoreBookStyleSingle3CompBinding)bind(component, view, R.layout.store_book_style_single3_comp);
    }
}
