/*
 * Holds references to the ten views of the single-book layout: a constraint root, a tag flow, a
 * cover, a status row with two status texts, a rank hint, and texts for title, description and
 * score. The fields are final and assigned once when the binding is built. Static inflate
 * overloads create the hierarchy from store_book_style_single1_comp, and bind overloads attach to
 * an existing hierarchy. The overloads without a component argument substitute DataBindingUtil's
 * default component and forward to the deprecated versions, which call ViewDataBinding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

/**
 * This class holds a reference to a flattened view hierarchy
 * to make it faster to perform data-bound view operations
 */
public abstract class StoreBookStyleSingle1CompBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    /**
     * Tag flow component shown inside clRoot.
     */
    @NonNull
    public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;
    /**
     * Cover component, typed as BookCoverComp like the cover in the other book layouts.
     */
    @NonNull
    public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;
    /**
     * Plain LinearLayout that contains tvStatus and tvStatusDesc.
     */
    @NonNull
    public final LinearLayout llStatus;
    /**
     * Rank hint view of type RankHintComp; it does not appear in the other book-style bindings in
     * this document.
     */
    @NonNull
    public final com.dz.business.base.view.RankHintComp tagRankView;
    /**
     * Description text; a multi-line capable DzTextView, unlike the single-line text views around
     * it.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookDesc;
    /**
     * Title text, held as a DzSingleTextView.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvBookName;
    /**
     * Score text, held as a DzSingleTextView.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvScore;
    /**
     * First text inside llStatus.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatus;
    /**
     * Second text inside llStatus.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatusDesc;
    /**
     * Ten view parameters follow field-name order. A subclass must pass them in this order
     * whatever slots it maps them from, and a swap between two DzSingleTextView arguments would
     * still compile.
     */
    public StoreBookStyleSingle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.business.base.ui.component.TagFlowLayoutComp flTag
        , com.dz.business.base.ui.component.BookCoverComp ivBookCover
        , android.widget.LinearLayout llStatus
        , com.dz.business.base.view.RankHintComp tagRankView
        , com.dz.foundation.ui.widget.DzTextView tvBookDesc
        , com.dz.business.base.view.DzSingleTextView tvBookName
        , com.dz.business.base.view.DzSingleTextView tvScore
        , com.dz.business.base.view.DzSingleTextView tvStatus
        , com.dz.business.base.view.DzSingleTextView tvStatusDesc
    ) {
        // The parent is initialised with the root and observed-field count before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.llStatus = llStatus;
        this.tagRankView = tagRankView;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvScore = tvScore;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
    }

    // inflate
    @NonNull
    public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates store_book_style_single1_comp. When root is non-null and attachToRoot is false,
        // root only provides layout parameters.
        return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, R.layout.store_book_style_single1_comp, root, attachToRoot, component);
    }
    @NonNull
    public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false produces a detached hierarchy for the caller to
        // attach.
        return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, R.layout.store_book_style_single1_comp, null, false, component);
    }
    // view bind
    public static StoreBookStyleSingle1CompBinding bind(@NonNull View view) {
        // Forwards with the default component, matching the component used by the non-deprecated
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreBookStyleSingle1CompBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for view; a hierarchy from a different layout raises
        // ClassCastException.
        return (StoreBookStyleSingle1CompBinding)bind(component, view, R.layout.store_book_style_single1_comp);
    }



}
