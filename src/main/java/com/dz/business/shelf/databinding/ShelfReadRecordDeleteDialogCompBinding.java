/*
 * Declares the views of the read-record delete dialog: a content container, a Guideline, and
 * title, cancel and confirm text views. The constructor stores each one in a final field, in the
 * order a concrete binding passes them. The static inflate methods create a binding from
 * R.layout.shelf_read_record_delete_dialog_comp, and the bind methods attach one to a view already
 * inflated from it. Overloads that omit the component use DataBindingUtil's default one, and those
 * without a parent inflate detached.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
* <p><b>Package:</b> com.dz.business.shelf.databinding </p>
* <p><b>Classname:</b> ShelfReadRecordDeleteDialogCompBinding </p>
*/
public abstract class ShelfReadRecordDeleteDialogCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout contentRoot;
    /**
     * A ConstraintLayout Guideline is held as a field, so other views in the layout can be
     * constrained to it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final DzTextView tvCancel;
    @NonNull
    public final DzTextView tvSure;
    @NonNull
    public final DzTextView tvTitle;
    /**
     * Parameters are in alphabetical field order: contentRoot, guideline, tvCancel, tvSure,
     * tvTitle. A subclass must pass its views in the same order.
     */
    public ShelfReadRecordDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout contentRoot, Guideline guideline, DzTextView tvCancel, DzTextView tvSure
        , DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.guideline = guideline;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload, which inflates with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, and inflateInternal inflates the dialog layout and
        // returns its binding.
        return inflateInternal(inflater, R.layout.shelf_read_record_delete_dialog_comp, root, attachToRoot, bindingComponent);
    }

    public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding of a view from this layout by its layout id and casts it to this
        // type.
        return (ShelfReadRecordDeleteDialogCompBinding)bind(bindingComponent, view, R.layout.shelf_read_record_delete_dialog_comp);
    }
}
