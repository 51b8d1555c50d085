/*
 * Declares typed access to the icon and title of the horizontal icon text layout, plus static
 * factories. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding with
 * R.layout.store_icon_text_horizontal_comp and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreIconTextHorizontalCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivIcon;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * Subclasses call this after finding both views; the two references are final, so they stay
     * fixed for the life of the binding.
     */
    public StoreIconTextHorizontalCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivIcon, DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new one.
     */
    public static StoreIconTextHorizontalCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (StoreIconTextHorizontalCompBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.store_icon_text_horizontal_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (StoreIconTextHorizontalCompBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.store_icon_text_horizontal_comp, null, false, bindingComponent);
    }

    @Deprecated
    public static StoreIconTextHorizontalCompBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (StoreIconTextHorizontalCompBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_icon_text_horizontal_comp);
    }
}
