/*
 * Declares the one text view of the shelf recommendation title layout and the static factories for
 * its binding. A caller can inflate R.layout.shelf_item_rec_title_comp or bind a view already
 * inflated from it. The short inflate overloads add DataBindingUtil's default component and, when
 * no parent is given, use a null parent without attaching, then pass everything to the
 * four-argument overload.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
* <p><b>Package:</b> com.dz.business.shelf.databinding </p>
* <p><b>Classname:</b> ShelfItemRecTitleCompBinding </p>
*/
public abstract class ShelfItemRecTitleCompBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the concrete binding located, and final after
     * that.
     */
    @NonNull
    public final DzTextView tvTitle;
    public ShelfItemRecTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload, so the result has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfItemRecTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the single inflate path, and inflateInternal inflates this fixed layout and
        // returns the binding for it.
        return inflateInternal(inflater, R.layout.shelf_item_rec_title_comp, root, attachToRoot, bindingComponent);
    }

    public static ShelfItemRecTitleCompBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfItemRecTitleCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for the view under this layout id and casts it to this class.
        return (ShelfItemRecTitleCompBinding)bind(bindingComponent, view, R.layout.shelf_item_rec_title_comp);
    }
}
