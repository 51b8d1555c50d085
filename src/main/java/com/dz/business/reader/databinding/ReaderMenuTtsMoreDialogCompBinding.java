/*
 * Exposes the seven views of the reader_menu_tts_more_dialog_comp layout as public final fields:
 * book, close and play images, the bottom container, a ReaderSwitchView, the auto-play-next label
 * and a title. Instances come only from the static bind or inflate methods. The short overloads
 * supply DataBindingUtil's default component and forward to the long ones. Those pass
 * R.layout.reader_menu_tts_more_dialog_comp to ViewDataBinding, which builds the concrete
 * subclass, so every field is set once at construction.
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

import com.dz.business.reader.R;
import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTtsMoreDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivBook;

    @NonNull
    public final DzImageView ivClose;

    @NonNull
    public final DzImageView ivPlay;

    @NonNull
    public final DzConstraintLayout menuBottom;

    /**
     * A reader-module view type rather than a foundation widget, so the cast that fills this field
     * depends on the layout using ReaderSwitchView here.
     */
    @NonNull
    public final ReaderSwitchView switchView;

    /**
     * A plain TextView, unlike the other text field, which is a DzTextView; code that assigns to
     * it must match this type.
     */
    @NonNull
    public final TextView tvAutoPlayNext;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Copies each view into its field after the base constructor stores the component obj, the
     * root view and the observed-field count i.
     */
    public ReaderMenuTtsMoreDialogCompBinding(Object obj, View view, int i, DzImageView ivBook, DzImageView ivClose, DzImageView ivPlay, DzConstraintLayout menuBottom, ReaderSwitchView switchView, TextView tvAutoPlayNext, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivBook = ivBook;
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.menuBottom = menuBottom;
        this.switchView = switchView;
        this.tvAutoPlayNext = tvAutoPlayNext;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds around a view tree already inflated from this layout, using the default component.
     */
    public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the default component to inflateInternal with no parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding resolves the concrete class from this layout id, which is what makes the
        // cast valid.
        return (ReaderMenuTtsMoreDialogCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_menu_tts_more_dialog_comp);
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent the root keeps no parent layout params, and the caller has to attach
        // getRoot() itself.
        return (ReaderMenuTtsMoreDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_more_dialog_comp, null, false, obj);
    }

    @NonNull
    public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing z as true with a non-null viewGroup adds the root to viewGroup at once.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The component obj may be null; it is forwarded as is to inflateInternal.
        return (ReaderMenuTtsMoreDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_more_dialog_comp, viewGroup, z, obj);
    }
}
