/*
 * Holds the three views of a single-book layout (a cover and two text views) as public final
 * fields. It also offers static ways to get a binding, either by inflating the layout or by
 * binding an existing view tree. Each overload without a component fetches the default component
 * from DataBindingUtil and delegates to the overload that takes one. Both inflate paths end in
 * inflateInternal with the same layout resource, so a subclass only has to supply the concrete
 * views through the constructor.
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

public abstract class StoreBookStyleSingle2CompBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp ivBookCover;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvReadUv;

    /**
     * _localFieldCount is the number of observed fields, passed on to ViewDataBinding. The three
     * views arrive already cast by the caller.
     */
    public StoreBookStyleSingle2CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookCoverComp ivBookCover, TextView tvBookName, TextView tvReadUv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
        this.tvReadUv = tvReadUv;
    }

    @NonNull
    public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned tree is detached and the
        // caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root means the inflater gets no parent layout params to apply to the layout's
        // top view.
        return ViewDataBinding.<StoreBookStyleSingle2CompBinding>inflateInternal(inflater, R.layout.store_book_style_single2_comp, null, false, component);
    }

    @NonNull
    public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. Either way, root supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreBookStyleSingle2CompBinding>inflateInternal(inflater, R.layout.store_book_style_single2_comp, root, attachToRoot, component);
    }

    public static StoreBookStyleSingle2CompBinding bind(@NonNull View view) {
        // Uses the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle2CompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the given view tree against the store_book_style_single2_comp layout id and casts
        // the result to this type.
        return (StoreBookStyleSingle2CompBinding)bind(component, view, R.layout.store_book_style_single2_comp);
    }
}
