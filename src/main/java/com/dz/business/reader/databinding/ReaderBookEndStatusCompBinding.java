/*
 * Gives typed access to the views of reader_book_end_status_comp. Callers get an instance either
 * by inflating the layout or by binding a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding mapper, keyed by that layout id, builds the concrete
 * subclass that fills the six final fields. The fields are set once in the constructor and never
 * change.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndStatusCompBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is slot 0, the root of the layout, so it is the view the
     * binding is attached to.
     */
    @NonNull
    public final DzConstraintLayout clStatusSerial;
    @NonNull
    public final DzImageView ivEndPushMore;
    @NonNull
    public final ImageView ivUncompleted;
    @NonNull
    public final DzLinearLayout llEndPushMore;
    @NonNull
    public final DzTextView tvEndPushMore;
    @NonNull
    public final DzSingleTextView tvUncompleted;

    /**
     * Subclasses pass the mapped views in this parameter order; _localFieldCount is the number of
     * observable slots, and the shown subclass passes 0.
     */
    public ReaderBookEndStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clStatusSerial
        , DzImageView ivEndPushMore
        , ImageView ivUncompleted
        , DzLinearLayout llEndPushMore
        , DzTextView tvEndPushMore
        , DzSingleTextView tvUncompleted
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStatusSerial = clStatusSerial;
        this.ivEndPushMore = ivEndPushMore;
        this.ivUncompleted = ivUncompleted;
        this.llEndPushMore = llEndPushMore;
        this.tvEndPushMore = tvEndPushMore;
        this.tvUncompleted = tvUncompleted;
    }

    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached, with no parent to resolve its
        // layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a standalone view tree that the caller must
        // add to a container.
        return (ReaderBookEndStatusCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_book_end_status_comp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated tree to root; the binding still wraps the
        // layout's own root, not the parent.
        return (ReaderBookEndStatusCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_book_end_status_comp, root, attachToRoot, component);
    }

    /**
     * For a view inflated elsewhere from this layout; the default component is used.
     */
    public static ReaderBookEndStatusCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderBookEndStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties an existing view to a binding through the mapper under this layout id, so the view
        // must come from reader_book_end_status_comp.
        return (ReaderBookEndStatusCompBinding) ViewDataBinding.bind(component, view, com.dz.business.reader.R.layout.reader_book_end_status_comp);
    }
}
