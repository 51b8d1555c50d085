/*
 * Gives typed access to the four id-tagged views of store_comp_column_overlap_style: a recycler
 * view rvList, a plain TextView tvMore, and two single-line titles tvTitle and tvSecondTitle.
 * Static factories inflate the layout or bind an already inflated root. The factories without a
 * component object supply DataBindingUtil's default component before delegating to the overload
 * that takes one.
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

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreCompColumnOverlapStyleBinding extends ViewDataBinding {
    @NonNull
    public final DzRecyclerView rvList;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final DzSingleTextView tvSecondTitle;
    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * The argument order here is rvList, tvMore, tvSecondTitle, tvTitle. This differs from the
     * slot order the subclass uses, so that subclass reorders the array entries when it calls this
     * constructor.
     */
    public StoreCompColumnOverlapStyleBinding(Object obj, View view, int i, DzRecyclerView rvList, TextView tvMore, DzSingleTextView tvSecondTitle, DzSingleTextView tvTitle) {
        super(obj, view, i);
        this.rvList = rvList;
        this.tvMore = tvMore;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (StoreCompColumnOverlapStyleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_overlap_style, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnOverlapStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (StoreCompColumnOverlapStyleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_comp_column_overlap_style, null, false, obj);
    }

    /**
     * Relies on the view having been inflated from the overlap layout, since the result is cast to
     * this type.
     */
    public static StoreCompColumnOverlapStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompColumnOverlapStyleBinding bind(@NonNull View view, @Nullable Object obj) {
        return (StoreCompColumnOverlapStyleBinding) ViewDataBinding.bind(obj, view, R.layout.store_comp_column_overlap_style);
    }
}
