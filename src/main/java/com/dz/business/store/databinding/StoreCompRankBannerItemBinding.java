package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Gives typed access to the views of the store_comp_rank_banner_item layout: a tag flow component,
 * a book cover, a position label and single-line name and description labels. The subclass finds
 * the five views and passes them in, and they are then held as non-null final fields. The static
 * inflate overloads all reach inflateInternal with this layout id. The bind overloads reach the
 * base bind, and any overload that omits the component uses DataBindingUtil's default one.
 */
public abstract class StoreCompRankBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayoutComp compTag;
    @NonNull
    public final BookCoverComp ivCover;
    @NonNull
    public final DzSingleTextView tvDesc;
    @NonNull
    public final DzSingleTextView tvName;
    @NonNull
    public final DzTextView tvPos;

    /**
     * Parameters are ordered alphabetically by field name, from compTag through tvPos; each is
     * assigned to its matching field, so a subclass must supply them in this exact sequence.
     */
    public StoreCompRankBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayoutComp compTag
        , BookCoverComp ivCover
        , DzSingleTextView tvDesc
        , DzSingleTextView tvName
        , DzTextView tvPos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compTag = compTag;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPos = tvPos;
    }

    @NonNull
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached variant with the default component.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls the inflater with a null parent and attachToRoot false for this layout.
        return ViewDataBinding.<StoreCompRankBannerItemBinding>inflateInternal(inflater, R.layout.store_comp_rank_banner_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to the inflater together with this layout id.
        return ViewDataBinding.<StoreCompRankBannerItemBinding>inflateInternal(inflater, R.layout.store_comp_rank_banner_item, root, attachToRoot, component);
    }
    public static StoreCompRankBannerItemBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreCompRankBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the result of the base bind for this layout id to this type.
        return (StoreCompRankBannerItemBinding)bind(component, view, R.layout.store_comp_rank_banner_item);
    }
}
