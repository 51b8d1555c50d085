/*
 * Exposes the two views of one background choice in the menu: a colour view and a check-mark
 * image. These are final fields filled by the constructor. Static bind and inflate overloads build
 * or attach the binding for the reader_short_menu_bg_item_comp layout through ViewDataBinding and
 * cast it to this type. Overloads without a component argument substitute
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
 * Abstract, so instances come only from the static factories below, which return the concrete
 * subclass.
 */
public abstract class ReaderShortMenuBgItemCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCheckMark;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vBgColor;

    /**
     * The order of the view parameters is fixed: check mark first, then colour view. A subclass
     * must pass them in that order.
     */
    public ReaderShortMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dz.foundation.ui.widget.DzImageView ivCheckMark,
        com.dz.foundation.ui.widget.DzView vBgColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckMark = ivCheckMark;
        this.vBgColor = vBgColor;
    }

    public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards parent and attachToParent unchanged and adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the item layout. The cast relies on the
        // layout id producing this binding type.
        return (ReaderShortMenuBgItemCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_bg_item_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent true the new tree is added to parent. Otherwise parent only supplies
        // layout parameters.
        return (ReaderShortMenuBgItemCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bg_item_comp, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form for inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent means the returned item carries no parent-derived layout parameters. An
        // adapter or caller attaches and lays it out later.
        return (ReaderShortMenuBgItemCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bg_item_comp, null, false, bindingComponent);
    }
}
