/*
 * Gives typed access to the views of the reader_catalog_item_tts_comp row: a lock icon, a
 * chapter-name text and a divider. The inflate overloads pass the default component into the
 * four-argument form, which calls ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads call ViewDataBinding.bind on a view that is already inflated. The mapper builds the
 * concrete subclass, which sets the three final fields once.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderCatalogItemTtsCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivLock;
    /**
     * In the concrete binding this is slot 0, the row's root view.
     */
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final DzView vLine;

    /**
     * Subclasses pass the three views in this order; the shown subclass passes 0 observable slots.
     */
    public ReaderCatalogItemTtsCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivLock
        , TextView tvChapterName
        , DzView vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLock = ivLock;
        this.tvChapterName = tvChapterName;
        this.vLine = vLine;
    }

    @NonNull
    public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is neither attached nor sized against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the row for the caller, for example a list
        // adapter, to attach.
        return (ReaderCatalogItemTtsCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_catalog_item_tts_comp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; the binding still wraps the row's own
        // root.
        return (ReaderCatalogItemTtsCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_catalog_item_tts_comp, root, attachToRoot, component);
    }

    public static ReaderCatalogItemTtsCompBinding bind(@NonNull View view) {
        // For a row view inflated elsewhere; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderCatalogItemTtsCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks the binding by this layout id, so the view must come from
        // reader_catalog_item_tts_comp.
        return (ReaderCatalogItemTtsCompBinding) ViewDataBinding.bind(component, view, com.dz.business.reader.R.layout.reader_catalog_item_tts_comp);
    }
}
