/*
 * Lets the viewing-history list reach each row's cover, selection mark, episode text, title and
 * continue button through typed fields. Rows are created by the static inflate factories, which
 * ask the data binding runtime for the generated subclass bound to shelf_comp_record_video. That
 * subclass supplies the views, and because the root has no field of its own, callers reach it
 * through getRoot().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for the shelf_comp_record_video layout: one drama in the viewing history.
 */
public abstract class ShelfCompRecordVideoBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivBook;
    @NonNull
    public final DzImageView ivSelector;
    @NonNull
    public final DzTextView tvBookChapter;
    @NonNull
    public final DzTextView tvBookName;
    @NonNull
    public final DzTextView tvContinueRead;

    /**
     * Parameters arrive in the order the generated subclass casts them: two images, then the
     * chapter, name and continue texts.
     */
    public ShelfCompRecordVideoBinding(Object component, View view, int localFieldCount, DzImageView ivBook, DzImageView ivSelector, DzTextView tvBookChapter, DzTextView tvBookName, DzTextView tvContinueRead) {
        super(component, view, localFieldCount);
        this.ivBook = ivBook;
        this.ivSelector = ivSelector;
        this.tvBookChapter = tvBookChapter;
        this.tvBookName = tvBookName;
        this.tvContinueRead = tvContinueRead;
    }

    @NonNull
    public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the runtime's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfCompRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShelfCompRecordVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shelf_comp_record_video, parent, attachToParent, component);
    }
}
