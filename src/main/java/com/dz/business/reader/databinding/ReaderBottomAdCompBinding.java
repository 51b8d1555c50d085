/*
 * Gives typed access to the reader_bottom_ad_comp layout, which exposes a single container,
 * flAdContent. Callers get an instance from inflate or bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The mapper builds the concrete subclass, which sets the one final field.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class ReaderBottomAdCompBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is slot 0, the layout root itself, so ad views go straight into
     * the root frame.
     */
    @NonNull
    public final DzFrameLayout flAdContent;

    /**
     * Subclasses hand over the container and an observable count; the shown subclass passes 0.
     */
    public ReaderBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzFrameLayout flAdContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContent = flAdContent;
    }

    @NonNull
    public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and left detached for the caller to add.
        return (ReaderBottomAdCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_bottom_ad_comp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the frame is added to root, but the binding's root is still the
        // frame.
        return (ReaderBottomAdCompBinding) ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_bottom_ad_comp, root, attachToRoot, component);
    }

    public static ReaderBottomAdCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderBottomAdCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from reader_bottom_ad_comp, since the mapper picks the binding by
        // that layout id.
        return (ReaderBottomAdCompBinding) ViewDataBinding.bind(component, view, com.dz.business.reader.R.layout.reader_bottom_ad_comp);
    }
}
