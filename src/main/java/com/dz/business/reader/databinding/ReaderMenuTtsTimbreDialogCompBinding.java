/*
 * Holds the four views of the reader_menu_tts_timbre_dialog_comp layout as non-null fields: a
 * close image, the bottom container, a DzRecyclerView and a title. Instances are made only by the
 * static bind and inflate overloads. Those without a component argument fill in DataBindingUtil's
 * default component and delegate to those with one. These give
 * R.layout.reader_menu_tts_timbre_dialog_comp to ViewDataBinding, which creates the concrete
 * subclass that fills the fields.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTtsTimbreDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivClose;

    @NonNull
    public final DzConstraintLayout menuBottom;

    /**
     * The list view of the dialog; this binding only exposes it, and any adapter is set by other
     * code.
     */
    @NonNull
    public final DzRecyclerView rvTts;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * The base constructor receives the component obj, the root view and the observed-field count
     * i before the fields are set.
     */
    public ReaderMenuTtsTimbreDialogCompBinding(Object obj, View view, int i, DzImageView ivClose, DzConstraintLayout menuBottom, DzRecyclerView rvTts, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivClose = ivClose;
        this.menuBottom = menuBottom;
        this.rvTts = rvTts;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view from this layout with the default component.
     */
    public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards with the default component, ending in inflation with no parent and attach set
        // to false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ReaderMenuTtsTimbreDialogCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_menu_tts_timbre_dialog_comp);
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root gets no parent layout params, and adding getRoot() to a view
        // tree is left to the caller.
        return (ReaderMenuTtsTimbreDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_timbre_dialog_comp, null, false, obj);
    }

    @NonNull
    public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true and viewGroup is non-null, the root is attached to viewGroup during
        // inflation.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast is valid because ViewDataBinding picks the concrete binding from this layout
        // id.
        return (ReaderMenuTtsTimbreDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_menu_tts_timbre_dialog_comp, viewGroup, z, obj);
    }
}
