/*
 * Exposes the four id-tagged views of the store_comp_column_horizontal_style2_book layout: a cover
 * component, a single-line title, a plain TextView description and a second single-line text view
 * named tvWords. The static factories inflate that layout or bind a view already inflated from it.
 * The overloads without a component object pass DataBindingUtil's default component, and every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompColumnHorizontalStyle2BookBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp compCover;
    @NonNull
    public final DzSingleTextView tvBookName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * Views arrive in the order cover, title, description, words. The subclass casts them from
     * slots 1 to 4 in that same order.
     */
    public StoreCompColumnHorizontalStyle2BookBinding(Object obj, View view, int i, BookCoverComp compCover, DzSingleTextView tvBookName, TextView tvDesc, DzSingleTextView tvWords) {
        super(obj, view, i);
        this.compCover = compCover;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvWords = tvWords;
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2BookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_horizontal_style2_book, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2BookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_horizontal_style2_book, null, false, obj);
    }

    /**
     * The view should come from store_comp_column_horizontal_style2_book, since the result is cast
     * to this binding type.
     */
    public static StoreCompColumnHorizontalStyle2BookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompColumnHorizontalStyle2BookBinding bind(@NonNull View view, @Nullable Object obj) {
        return (StoreCompColumnHorizontalStyle2BookBinding) ViewDataBinding.bind(obj, view, R.layout.store_comp_column_horizontal_style2_book);
    }
}
