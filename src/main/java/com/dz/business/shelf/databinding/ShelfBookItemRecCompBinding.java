/*
 * Holds typed references to six views of the shelf_book_item_rec_comp layout and offers static
 * bind and inflate entry points that return a binding of this type. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads give R.layout.shelf_book_item_rec_comp to ViewDataBinding.bind or
 * inflateInternal, which build the concrete subclass.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfBookItemRecCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivCover;

    /**
     * A DzTextView despite its name, so the rating is shown as text.
     */
    @NonNull
    public final DzTextView rating;

    @NonNull
    public final DzTextView tvName;

    @NonNull
    public final DzTextView tvReading;

    /**
     * The only field typed as a platform TextView and not a DzTextView, so callers get only the
     * TextView API through it.
     */
    @NonNull
    public final TextView tvTag;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Stores each view exactly as received; the root view goes to ViewDataBinding and is not a
     * field here.
     */
    public ShelfBookItemRecCompBinding(Object obj, View view, int i, DzImageView ivCover, DzTextView rating, DzTextView tvName, DzTextView tvReading, TextView tvTag, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivCover = ivCover;
        this.rating = rating;
        this.tvName = tvName;
        this.tvReading = tvReading;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps an already inflated view tree instead of inflating, using the default binding
     * component.
     */
    public static ShelfBookItemRecCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from shelf_book_item_rec_comp, since that layout id selects
     * the binding class that comes back.
     */
    @Deprecated
    public static ShelfBookItemRecCompBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ShelfBookItemRecCompBinding) ViewDataBinding.bind(obj, view, R.layout.shelf_book_item_rec_comp);
    }

    /**
     * When z is true the root is added to viewGroup; viewGroup, if given, also supplies the root's
     * layout parameters.
     */
    @NonNull
    public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ShelfBookItemRecCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_book_item_rec_comp, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout parameters until it
     * is added to a container.
     */
    @Deprecated
    @NonNull
    public static ShelfBookItemRecCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ShelfBookItemRecCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_book_item_rec_comp, null, false, obj);
    }
}
