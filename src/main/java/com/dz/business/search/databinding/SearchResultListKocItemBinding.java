/*
 * Holds eight typed view references for R.layout.search_result_list_koc_item and offers static
 * factories that create a concrete binding. The binding either wraps an inflated view tree or
 * inflates that layout. Each factory ends in the base class's bind or inflateInternal with this
 * layout id and casts the result to this type, while the subclass chooses which views fill the
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchResultListKocItemBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final DzImageView ivBook;

    @NonNull
    public final DzImageView ivLabel;

    @NonNull
    public final DzTextView tvAuthor;

    @NonNull
    public final DzTextView tvBookName;

    @NonNull
    public final DzTextView tvDesc;

    @NonNull
    public final DzTextView tvKoc;

    @NonNull
    public final DzView viewCover;

    /**
     * Only subclasses call this, passing 0 for the local field count. ivBook and ivLabel share a
     * type, as do the four text views, so swapped arguments would compile but point fields at the
     * wrong views.
     */
    public SearchResultListKocItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivBook, DzImageView ivLabel, DzTextView tvAuthor, DzTextView tvBookName, DzTextView tvDesc, DzTextView tvKoc, DzView viewCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBook = ivBook;
        this.ivLabel = ivLabel;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvKoc = tvKoc;
        this.viewCover = viewCover;
    }

    public static SearchResultListKocItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultListKocItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the result is cast to this type.
        return (SearchResultListKocItemBinding) bind(bindingComponent, view, R.layout.search_result_list_koc_item);
    }

    @NonNull
    public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the inflated tree to viewGroup; a non-null viewGroup also
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SearchResultListKocItemBinding) inflateInternal(layoutInflater, R.layout.search_result_list_koc_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Null parent and false: the inflated root is left detached for the caller to add.
        return (SearchResultListKocItemBinding) inflateInternal(layoutInflater, R.layout.search_result_list_koc_item, null, false, bindingComponent);
    }
}
