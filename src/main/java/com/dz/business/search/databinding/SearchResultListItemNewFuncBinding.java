/*
 * Declares the typed view fields for R.layout.search_result_list_item_new_func and the static
 * entry points that produce them, either by binding an already inflated view or by inflating the
 * layout. Every factory ends in the base class's bind or inflateInternal with that layout id, and
 * the result is cast down to this type. The concrete subclass decides which views fill the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchResultListItemNewFuncBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvAudio;

    @NonNull
    public final DzTextView tvRead;

    /**
     * Typed as a plain TextView, unlike the other two fields.
     */
    @NonNull
    public final TextView tvShelf;

    /**
     * Called only by a subclass, which passes the views it found. The fields are final and set
     * once here.
     */
    public SearchResultListItemNewFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvAudio, DzTextView tvRead, TextView tvShelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAudio = tvAudio;
        this.tvRead = tvRead;
        this.tvShelf = tvShelf;
    }

    public static SearchResultListItemNewFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultListItemNewFuncBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be a root of this layout; the binding is built for that layout id and cast
        // to this type.
        return (SearchResultListItemNewFuncBinding) bind(bindingComponent, view, R.layout.search_result_list_item_new_func);
    }

    @NonNull
    public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated views are added to viewGroup; a non-null
        // viewGroup also supplies layout params.
        return (SearchResultListItemNewFuncBinding) inflateInternal(layoutInflater, R.layout.search_result_list_item_new_func, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so nothing is attached and the caller must add the root
        // view itself.
        return (SearchResultListItemNewFuncBinding) inflateInternal(layoutInflater, R.layout.search_result_list_item_new_func, null, false, bindingComponent);
    }
}
