/*
 * Gives typed, non-null access to the nine views of the reader_menu_title_comp layout: an image
 * and a text view each for add-to-shelf, batch order and share, the back image and back title, and
 * the back row container. Callers get an instance only through the static bind and inflate
 * overloads. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the ones that take it. Those hand this layout id to ViewDataBinding, which builds
 * the concrete binding and fills these fields through the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTitleCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivAddShelf;

    @NonNull
    public final DzImageView ivBack;

    @NonNull
    public final DzImageView ivBatchOrder;

    @NonNull
    public final DzImageView ivShare;

    @NonNull
    public final DzLinearLayout llBack;

    @NonNull
    public final DzTextView tvAddShelf;

    @NonNull
    public final DzTextView tvBackTitle;

    @NonNull
    public final DzTextView tvBatchOrder;

    @NonNull
    public final DzTextView tvShare;

    /**
     * Stores each view argument in its matching final field; obj is the binding component and i
     * the number of locally observed fields, both passed unchanged to ViewDataBinding.
     */
    public ReaderMenuTitleCompBinding(Object obj, View view, int i, DzImageView ivAddShelf, DzImageView ivBack, DzImageView ivBatchOrder, DzImageView ivShare, DzLinearLayout llBack, DzTextView tvAddShelf, DzTextView tvBackTitle, DzTextView tvBatchOrder, DzTextView tvShare) {
        super(obj, view, i);
        this.ivAddShelf = ivAddShelf;
        this.ivBack = ivBack;
        this.ivBatchOrder = ivBatchOrder;
        this.ivShare = ivShare;
        this.llBack = llBack;
        this.tvAddShelf = tvAddShelf;
        this.tvBackTitle = tvBackTitle;
        this.tvBatchOrder = tvBatchOrder;
        this.tvShare = tvShare;
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ReaderMenuTitleCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component; the chain ends in inflateInternal with a null
        // parent and attach set to false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTitleCompBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only because ViewDataBinding maps R.layout.reader_menu_title_comp to this
        // binding type.
        return (ReaderMenuTitleCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_menu_title_comp);
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false means the root gets no parent layout params, and the
        // caller must add getRoot() to a view tree itself.
        return (ReaderMenuTitleCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_title_comp, null, false, obj);
    }

    @NonNull
    public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true and viewGroup is non-null, the inflated root is added to viewGroup; with
        // z false, viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ReaderMenuTitleCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_title_comp, viewGroup, z, obj);
    }
}
