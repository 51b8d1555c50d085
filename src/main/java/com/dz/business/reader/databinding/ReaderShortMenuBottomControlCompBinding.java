/*
 * Exposes the menu's bottom control bar as twelve final view fields: four groups for catalog,
 * progress, night and settings. Each group has a linear-layout container, an icon image and a text
 * label. Static bind and inflate overloads produce the binding for the
 * reader_short_menu_bottom_control_comp layout through ViewDataBinding and cast it to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Abstract holder. Callers receive the concrete subclass through bind or inflate and reach the
 * views through the public fields.
 */
public abstract class ReaderShortMenuBottomControlCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivMenuSetting;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivNight;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivProgress;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llMenuSetting;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llNight;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llProgress;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMenuSetting;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvNight;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvProgress;

    /**
     * The twelve parameters run in a fixed order: all icons, then all containers, then all labels,
     * each group as catalog, menu setting, night, progress. A subclass must pass its views in that
     * same order, or fields receive the wrong views.
     */
    public ReaderShortMenuBottomControlCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dz.foundation.ui.widget.DzImageView ivCatalog,
        com.dz.foundation.ui.widget.DzImageView ivMenuSetting,
        com.dz.foundation.ui.widget.DzImageView ivNight,
        com.dz.foundation.ui.widget.DzImageView ivProgress,
        com.dz.foundation.ui.widget.DzLinearLayout llCatalog,
        com.dz.foundation.ui.widget.DzLinearLayout llMenuSetting,
        com.dz.foundation.ui.widget.DzLinearLayout llNight,
        com.dz.foundation.ui.widget.DzLinearLayout llProgress,
        com.dz.foundation.ui.widget.DzTextView tvCatalog,
        com.dz.foundation.ui.widget.DzTextView tvMenuSetting,
        com.dz.foundation.ui.widget.DzTextView tvNight,
        com.dz.foundation.ui.widget.DzTextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCatalog = ivCatalog;
        this.ivMenuSetting = ivMenuSetting;
        this.ivNight = ivNight;
        this.ivProgress = ivProgress;
        this.llCatalog = llCatalog;
        this.llMenuSetting = llMenuSetting;
        this.llNight = llNight;
        this.llProgress = llProgress;
        this.tvCatalog = tvCatalog;
        this.tvMenuSetting = tvMenuSetting;
        this.tvNight = tvNight;
        this.tvProgress = tvProgress;
    }

    public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view) {
        // Binds an existing view with the default component through the deprecated two-argument
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Relies on the layout id to build the right binding for the view. A view from another
        // layout would make the cast fail.
        return (ReaderShortMenuBottomControlCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_bottom_control_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates the bar's layout. Parent supplies layout parameters and receives the new tree
        // only if attachToParent is true.
        return (ReaderShortMenuBottomControlCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bottom_control_comp, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, no attach and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Returns a detached bar with a null parent. Its root is not laid out against any
        // container until the caller adds it.
        return (ReaderShortMenuBottomControlCompBinding)inflateInternal(inflater, R.layout.reader_short_menu_bottom_control_comp, null, false, bindingComponent);
    }
}
