/*
 * Exposes the views of the menu's font-size section: two constraint-layout buttons for increasing
 * and reducing, each with a text label, plus a size text and a section title. These are final
 * fields set by the constructor. The static bind and inflate overloads create or attach the
 * binding for the reader_short_menu_font_size_comp layout through ViewDataBinding and cast the
 * result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so only a subclass supplying the six views can be instantiated, normally through the
 * factories below.
 */
public abstract class ReaderShortMenuFontSizeCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout llIncrease;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout llReduce;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvFontSize;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvIncrease;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvReduce;

    /**
     * The six views arrive in a fixed order: increase container, reduce container, size text,
     * title, increase label, reduce label. A subclass that swaps two of the same type would attach
     * the wrong view without any error.
     */
    public ReaderShortMenuFontSizeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dz.foundation.ui.widget.DzConstraintLayout llIncrease,
        com.dz.foundation.ui.widget.DzConstraintLayout llReduce,
        com.dz.foundation.ui.widget.DzTextView tvFontSize,
        com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle,
        com.dz.foundation.ui.widget.DzTextView tvIncrease,
        com.dz.foundation.ui.widget.DzTextView tvReduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncrease = llIncrease;
        this.llReduce = llReduce;
        this.tvFontSize = tvFontSize;
        this.tvFontSizeTitle = tvFontSizeTitle;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
    }

    public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps parent and attachToParent as given and adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding built for the view. The cast fails if the view came
        // from a different layout.
        return (ReaderShortMenuFontSizeCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_font_size_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates the font-size section. Parent supplies layout parameters, and receives the tree
        // only when attachToParent is true.
        return (ReaderShortMenuFontSizeCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_font_size_comp, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, routed through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and false attach flag yield a detached tree. The caller must add it to a
        // container before it is measured or shown.
        return (ReaderShortMenuFontSizeCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_font_size_comp, null, false, bindingComponent);
    }
}
