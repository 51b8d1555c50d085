/*
 * Binds the three views of the reader_menu_tts_timbre_item_comp layout: a content container, an
 * icon and a name label. Callers get instances only from the static bind and inflate methods. The
 * overloads without a component add DataBindingUtil's default component and forward to the ones
 * that take it. Those pass R.layout.reader_menu_tts_timbre_item_comp to ViewDataBinding, which
 * builds the concrete binding and sets every field once.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTtsTimbreItemCompBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clContent;

    @NonNull
    public final DzImageView ivIcon;

    @NonNull
    public final DzTextView tvName;

    /**
     * The base constructor stores the component obj, the root view and the observed-field count i;
     * the three views go into the final fields.
     */
    public ReaderMenuTtsTimbreItemCompBinding(Object obj, View view, int i, DzConstraintLayout clContent, DzImageView ivIcon, DzTextView tvName) {
        super(obj, view, i);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * Wraps a view that already came from this layout, such as an existing row, using the default
     * component.
     */
    public static ReaderMenuTtsTimbreItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the default component to an inflation with a null parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ReaderMenuTtsTimbreItemCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_menu_tts_timbre_item_comp);
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Because the parent is null, the root gets no layout params from a parent, and the caller
        // must add getRoot() wherever it belongs.
        return (ReaderMenuTtsTimbreItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_timbre_item_comp, null, false, obj);
    }

    @NonNull
    public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // For list rows, passing a parent with z false lets the root take the parent's layout
        // params without being added to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // ViewDataBinding selects the concrete class by this layout id, which makes the cast
        // valid.
        return (ReaderMenuTtsTimbreItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_timbre_item_comp, viewGroup, z, obj);
    }
}
