/*
 * Holds typed references to the nine views of the shelf_book_item_comp layout and offers static
 * bind and inflate entry points that return a binding of this type. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads give R.layout.shelf_book_item_comp to ViewDataBinding.bind or inflateInternal,
 * which build the concrete subclass. Callers read the views from the final fields.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ShelfBookItemCompBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clRoot;

    /**
     * A FlowLayout from the com.nex3z library, not a platform layout.
     */
    @NonNull
    public final FlowLayout flRole;

    @NonNull
    public final DzImageView ivBook;

    /**
     * A plain DzView, not an image view, despite the iv prefix.
     */
    @NonNull
    public final DzView ivLeftShadow;

    @NonNull
    public final DzImageView ivSelect;

    /**
     * Also a plain DzView despite the iv prefix, so image calls are not available on it.
     */
    @NonNull
    public final DzView ivShadow;

    @NonNull
    public final DzTextView tvCorner;

    @NonNull
    public final DzTextView tvName;

    @NonNull
    public final DzTextView tvReadRecord;

    /**
     * Stores each view exactly as received. The subclass maps the array slots found by mapBindings
     * onto this parameter order, so adding or reordering a parameter means changing that mapping
     * too.
     */
    public ShelfBookItemCompBinding(Object obj, View view, int i, DzConstraintLayout clRoot, FlowLayout flRole, DzImageView ivBook, DzView ivLeftShadow, DzImageView ivSelect, DzView ivShadow, DzTextView tvCorner, DzTextView tvName, DzTextView tvReadRecord) {
        super(obj, view, i);
        this.clRoot = clRoot;
        this.flRole = flRole;
        this.ivBook = ivBook;
        this.ivLeftShadow = ivLeftShadow;
        this.ivSelect = ivSelect;
        this.ivShadow = ivShadow;
        this.tvCorner = tvCorner;
        this.tvName = tvName;
        this.tvReadRecord = tvReadRecord;
    }

    /**
     * Wraps an already inflated view tree instead of inflating, using the default binding
     * component.
     */
    public static ShelfBookItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from shelf_book_item_comp, since that layout id selects the
     * binding class that comes back.
     */
    @Deprecated
    public static ShelfBookItemCompBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ShelfBookItemCompBinding) ViewDataBinding.bind(obj, view, R.layout.shelf_book_item_comp);
    }

    /**
     * When z is true the root is added to viewGroup; viewGroup, if given, also supplies the root's
     * layout parameters.
     */
    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ShelfBookItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_book_item_comp, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout parameters until it
     * is added to a container.
     */
    @Deprecated
    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ShelfBookItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_book_item_comp, null, false, obj);
    }
}
