/*
 * Declares typed, final references to the fourteen views of the reader_tts_catalog_activity
 * layout. These include a recycler view with a fast scroll bar, a status component, several text
 * views and a close image. Static factories either inflate that layout or bind to a tree already
 * built from it. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call the base class and cast the result. A
 * subclass supplies each view to the constructor in the declared order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;
import com.dz.foundation.ui.view.fastscroll.FastScrollerBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * This class provides a convenient mechanism to initialize/inflate activity's view layout.
 */
public abstract class ReaderTtsCatalogActivityBinding extends ViewDataBinding {

    // views for binding
    @NonNull
    public final DzView divider1;
    @NonNull
    public final DzView divider2;
    @NonNull
    public final DzImageView ivClose;
    /**
     * ReaderTtsCatalogActivityBindingImpl passes slot 0 of its bindings array here, which is the
     * layout's root view. rootLayout is a separate view found by id.
     */
    @NonNull
    public final DzConstraintLayout llBg;
    @NonNull
    public final DzLinearLayout llTotalChapter;
    @NonNull
    public final DzConstraintLayout rootLayout;
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final FastScrollerBar scrollBar;
    @NonNull
    public final StatusComponent statusCom;
    @NonNull
    public final DzTextView tvCatalog;
    @NonNull
    public final DzTextView tvChapterDesc;
    @NonNull
    public final DzTextView tvSort;
    @NonNull
    public final DzTextView tvTitle;
    /**
     * Declared as a plain View, so any view type with that id can be cast into it.
     */
    @NonNull
    public final View viewBg;

    /**
     * The parameter order must match the order in which the subclass passes its cast slots.
     * Swapping two views of the same declared type, such as the two DzView dividers or two of the
     * four DzTextView fields, would still compile but would bind the wrong view.
     */
    public ReaderTtsCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DzView divider1
            , DzView divider2
            , DzImageView ivClose
            , DzConstraintLayout llBg
            , DzLinearLayout llTotalChapter
            , DzConstraintLayout rootLayout
            , DzRecyclerView rv
            , FastScrollerBar scrollBar
            , StatusComponent statusCom
            , DzTextView tvCatalog
            , DzTextView tvChapterDesc
            , DzTextView tvSort
            , DzTextView tvTitle
            , View viewBg
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivClose = ivClose;
        this.llBg = llBg;
        this.llTotalChapter = llTotalChapter;
        this.rootLayout = rootLayout;
        this.rv = rv;
        this.scrollBar = scrollBar;
        this.statusCom = statusCom;
        this.tvCatalog = tvCatalog;
        this.tvChapterDesc = tvChapterDesc;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only lends layout parameters. With
        // attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ReaderTtsCatalogActivityBinding)inflateInternal(inflater, R.layout.reader_tts_catalog_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ReaderTtsCatalogActivityBinding)inflateInternal(inflater, R.layout.reader_tts_catalog_activity, null, false, component);
    }

    public static ReaderTtsCatalogActivityBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTtsCatalogActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ReaderTtsCatalogActivityBinding)bind(component, view, R.layout.reader_tts_catalog_activity);
    }
}
