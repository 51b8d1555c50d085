/*
 * Holds references to a DzSingleTextView and a DzView from reader_menu_turn_page_item_comp, and
 * offers the static ways to obtain a binding for that layout. Every bind and inflate overload
 * funnels into ViewDataBinding with that layout id. The default DataBindingComponent is used
 * unless a component object is supplied; the overloads that take one are marked deprecated.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMenuTurnPageItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzSingleTextView tvName;
    @NonNull
    public final DzView vCheckStroke;

    /**
     * Subclasses pass the views already found in the inflated tree, the name view first and the
     * stroke view second.
     */
    public ReaderMenuTurnPageItemCompBinding(Object obj, View view, int i, DzSingleTextView dzSingleTextView, DzView dzView) {
        super(obj, view, i);
        this.tvName = dzSingleTextView;
        this.vCheckStroke = dzView;
    }

    /**
     * The view must be the root inflated from this layout, or the binding cannot be matched to it.
     */
    public static ReaderMenuTurnPageItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTurnPageItemCompBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id decides which concrete binding is created, and the cast assumes it extends
        // this class.
        return (ReaderMenuTurnPageItemCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_menu_turn_page_item_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ReaderMenuTurnPageItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_turn_page_item_comp, viewGroup, z, obj);
    }

    @NonNull
    public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the caller must add the root to a container.
        return (ReaderMenuTurnPageItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_turn_page_item_comp, null, false, obj);
    }
}
