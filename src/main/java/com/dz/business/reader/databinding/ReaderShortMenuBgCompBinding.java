/*
 * Exposes the three views of the menu's background section: a recycler list, a title text and a
 * divider view. These are final fields, set once by the constructor. The static bind and inflate
 * overloads resolve the reader_short_menu_bg_comp layout through ViewDataBinding's bind and
 * inflateInternal and cast the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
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
 * Only subclasses can be created. Callers obtain an instance through the static bind or inflate
 * methods.
 */
public abstract class ReaderShortMenuBgCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBgTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vline;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view
     * reference is stored once and never reassigned.
     */
    public ReaderShortMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
        com.dz.foundation.ui.widget.DzTextView tvBgTitle,
        com.dz.foundation.ui.widget.DzView vline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drv = drv;
        this.tvBgTitle = tvBgTitle;
        this.vline = vline;
    }

    public static ReaderShortMenuBgCompBinding bind(@NonNull View view) {
        // Uses the default binding component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when attachToParent is false, a non-null parent is used to resolve the root's
        // layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderShortMenuBgCompBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast
        // assumes that binding is a subclass of this type.
        return (ReaderShortMenuBgCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_bg_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding in one call. Whether the result is attached
        // to parent follows attachToParent.
        return (ReaderShortMenuBgCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bg_comp, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent with attachToParent false returns a detached tree whose root
        // layout parameters are not resolved against any container.
        return (ReaderShortMenuBgCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bg_comp, null, false, bindingComponent);
    }
}
