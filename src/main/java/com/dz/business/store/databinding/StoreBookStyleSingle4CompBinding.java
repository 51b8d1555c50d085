/*
 * Holds six views of a book layout with a bottom row as public final fields: a cover, a name, a
 * description, a LinearLayout, an author text and a status text. Static inflate and bind methods
 * create the binding. Overloads without a component take DataBindingUtil's default component and
 * forward to the overloads that take one. The inflate overloads then call inflateInternal with
 * store_book_style_single4_comp, and the bind overload casts the result of ViewDataBinding.bind
 * for that layout id. Subclasses pass the concrete views to the constructor in the field order
 * shown.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle4CompBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp ivBookCover;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final DzTextView tvAuthor;

    @NonNull
    public final TextView tvBookDesc;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final DzTextView tvStatus;

    /**
     * Parameter order is alphabetical by field: cover, llBottom, author, description, name,
     * status. It is not the order the views hold in the layout.
     */
    public StoreBookStyleSingle4CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp ivBookCover, LinearLayout llBottom,
            DzTextView tvAuthor, TextView tvBookDesc, TextView tvBookName, DzTextView tvStatus) {
        // The component, root and observed-field count go to ViewDataBinding first, before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.llBottom = llBottom;
        this.tvAuthor = tvAuthor;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach return a detached tree whose top view gets no parent
        // layout params.
        return ViewDataBinding.<StoreBookStyleSingle4CompBinding>inflateInternal(inflater, R.layout.store_book_style_single4_comp, null, false, component);
    }

    @NonNull
    public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it gets the tree as a child only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreBookStyleSingle4CompBinding>inflateInternal(inflater, R.layout.store_book_style_single4_comp, root, attachToRoot, component);
    }

    public static StoreBookStyleSingle4CompBinding bind(@NonNull View view) {
        // Uses the default component, which can be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle4CompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the view against the single4 layout id and casts the result to this type.
        return (StoreBookStyleSingle4CompBinding)bind(component, view, R.layout.store_book_style_single4_comp);
    }
}
