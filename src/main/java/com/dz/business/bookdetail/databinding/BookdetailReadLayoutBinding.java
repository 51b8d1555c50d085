/*
 * Abstract binding for bookdetail_read_layout that exposes two DzConstraintLayouts, one
 * DzImageView and three DzTextViews as public final fields. A concrete subclass passes the
 * looked-up views to the constructor. inflate and bind obtain an instance through the library with
 * the default DataBindingComponent.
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
 * Binding for the bookdetail_read_layout layout: the add-to-shelf and read buttons.
 */
public abstract class BookdetailReadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRead;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRead;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCountDown;

    /**
     * Assigns fields in parameter order. The three DzTextView arguments and the two
     * DzConstraintLayout arguments can be swapped without a compile error, so their order must
     * match the subclass.
     */
    protected BookdetailReadLayoutBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf, com.dz.foundation.ui.widget.DzImageView ivAddShelf, com.dz.foundation.ui.widget.DzTextView tvAddShelf, com.dz.foundation.ui.widget.DzConstraintLayout clRead, com.dz.foundation.ui.widget.DzTextView tvRead, com.dz.foundation.ui.widget.DzTextView tvCountDown) {
        super(component, root, localFieldCount);
        this.clAddShelf = clAddShelf;
        this.ivAddShelf = ivAddShelf;
        this.tvAddShelf = tvAddShelf;
        this.clRead = clRead;
        this.tvRead = tvRead;
        this.tvCountDown = tvCountDown;
    }

    @NonNull
    public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned binding's root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return (BookdetailReadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_read_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailReadLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from bookdetail_read_layout.
        return (BookdetailReadLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_read_layout);
    }
}
