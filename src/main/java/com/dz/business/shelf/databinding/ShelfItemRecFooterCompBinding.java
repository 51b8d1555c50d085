/*
 * Declares the one text view of the shelf recommendation footer layout and the static ways to get
 * a binding for it. A binding comes either from inflating R.layout.shelf_item_rec_footer_comp or
 * from attaching to a view already inflated from that layout. Every inflate overload funnels into
 * the four-argument one, filling in DataBindingUtil's default component and, where the caller
 * gives none, a null parent with attachToRoot false.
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
* <p><b>Classname:</b> ShelfItemRecFooterCompBinding </p>
*/
public abstract class ShelfItemRecFooterCompBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete binding found, and never
     * reassigned.
     */
    @NonNull
    public final DzTextView tvTitle;
    public ShelfItemRecFooterCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfItemRecFooterCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfItemRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfItemRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfItemRecFooterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, and inflateInternal inflates the fixed layout and
        // returns its binding.
        return inflateInternal(inflater, R.layout.shelf_item_rec_footer_comp, root, attachToRoot, bindingComponent);
    }

    public static ShelfItemRecFooterCompBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfItemRecFooterCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view against this layout id and casts it to this
        // type.
        return (ShelfItemRecFooterCompBinding)bind(bindingComponent, view, R.layout.shelf_item_rec_footer_comp);
    }
}
