/*
 * Declares the typed view fields for the bottom status layout and the static entry points that
 * create a binding for it. The inflate overloads inflate reader_comp_bottom_status and return its
 * binding, either detached or under a given parent. The bind overloads wrap a view that was
 * already inflated. Each shorter overload fills in the default binding component and forwards to a
 * longer one. A subclass supplies the views through the constructor, which stores each one once in
 * a final field.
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

public abstract class ReaderCompBottomStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvTitle;
    @NonNull
    public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload, which passes a null parent and attachToParent
        // false, so the returned root is not attached to any view group.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return ((ReaderCompBottomStatusBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_bottom_status, null, false, bindingComponent));
    }
    @NonNull
    public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent. With false, the root is not
        // attached, though parent is still handed to inflateInternal.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ((ReaderCompBottomStatusBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_bottom_status, parent, attachToParent, bindingComponent));
    }
    /**
     * For a view already inflated from reader_comp_bottom_status. The cast assumes the binding
     * found or made for it is of this class.
     */
    public static ReaderCompBottomStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderCompBottomStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((ReaderCompBottomStatusBinding)bind(bindingComponent, view, R.layout.reader_comp_bottom_status));
    }

    /**
     * The views after _localFieldCount must arrive in this order, because subclasses pass them
     * positionally.
     */
    public ReaderCompBottomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.dz.business.base.view.DzSingleTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }
}
