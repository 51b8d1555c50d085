/*
 * Exposes the eleven views of the collection page as final fields. These include the collection's
 * own components for the top background, info, introduction, catalogue and title bar, plus a
 * scroll container, a list, a load-end footer, two text links and a status component. Callers get
 * an instance by inflating bookdetail_collection_activity or binding an existing root through the
 * static methods. A subclass maps each view into a numbered slot and calls the protected
 * constructor with the views in a fixed order.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding for the bookdetail_collection_activity layout: the collection's top, info, introduction, catalogue with its books, the more link, the title bar and the read button.
 */
public abstract class BookdetailCollectionActivityBinding extends ViewDataBinding {
    /**
     * Typed as the collection's top background view rather than a plain ImageView, so its own
     * methods can be called without casting.
     */
    @NonNull
    public final com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView topBg;
    @NonNull
    public final com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp bookInfo;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp bookBriefIntroduction;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp bookCatalogue;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    /**
     * The footer is a ListLoadEndComp from the shared base module, not a view of this package.
     */
    @NonNull
    public final com.dz.business.base.ui.refresh.ListLoadEndComp comFooter;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMore;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp titleBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRead;
    /**
     * The status component sits in the same layout as the content, so callers reach it through the
     * binding like any other view.
     */
    @NonNull
    public final com.dz.business.base.ui.component.status.StatusComponent statusComp;

    /**
     * The parameter order is the contract with the subclass, which passes slots 1 to 11 in exactly
     * this order. Inserting or moving a parameter without changing the casts there assigns views
     * to the wrong fields or throws a ClassCastException. For example, slot 6 must hold the
     * DzRecyclerView that becomes rv. The localFieldCount value is the number of observable fields
     * the base class tracks.
     */
    protected BookdetailCollectionActivityBinding(Object component, View root, int localFieldCount, com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView topBg, com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout, com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp bookInfo, com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp bookBriefIntroduction, com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp bookCatalogue, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.ui.refresh.ListLoadEndComp comFooter, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp titleBar, com.dz.foundation.ui.widget.DzTextView tvRead, com.dz.business.base.ui.component.status.StatusComponent statusComp) {
        super(component, root, localFieldCount);
        this.topBg = topBg;
        this.nsvLayout = nsvLayout;
        this.bookInfo = bookInfo;
        this.bookBriefIntroduction = bookBriefIntroduction;
        this.bookCatalogue = bookCatalogue;
        this.rv = rv;
        this.comFooter = comFooter;
        this.tvMore = tvMore;
        this.titleBar = titleBar;
        this.tvRead = tvRead;
        this.statusComp = statusComp;
    }

    /**
     * The single-argument form inflates with no parent and leaves the view detached; the caller
     * then sets it as content or adds it.
     */
    @NonNull
    public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast is valid because the layout id selects the binding type; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static BookdetailCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a root that was inflated without this class, for example by setContentView, so the
     * same fields become available.
     */
    @NonNull
    public static BookdetailCollectionActivityBinding bind(@NonNull View view) {
        return (BookdetailCollectionActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_activity);
    }
}
