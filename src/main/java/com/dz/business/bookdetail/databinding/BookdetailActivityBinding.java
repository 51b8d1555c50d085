/*
 * Exposes the ten components of the book detail screen as fields and offers static ways to inflate
 * or bind the layout. The protected constructor assigns the fields once; a concrete subclass calls
 * it after locating the views. inflate and bind go through the data binding library with its
 * default component, and the library picks the concrete class from the layout id.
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
 * Binding for the bookdetail_activity layout: the cover-coloured top, the scrolling detail (info, grade, introduction, catalogue, first chapter), the removed-book notice, the title bar and the read/add-to-shelf bar.
 */
public abstract class BookdetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg;
    @NonNull
    public final com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout;

    /**
     * localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    protected BookdetailActivityBinding(Object component, View root, int localFieldCount, com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg, com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout, com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo, com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade, com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction, com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue, com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent, com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove, com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar, com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout) {
        super(component, root, localFieldCount);
        this.topBg = topBg;
        this.nsvLayout = nsvLayout;
        this.bookInfo = bookInfo;
        this.bookGrade = bookGrade;
        this.bookBriefIntroduction = bookBriefIntroduction;
        this.bookCatalogue = bookCatalogue;
        this.bookChapterContent = bookChapterContent;
        this.bookRemove = bookRemove;
        this.titleBar = titleBar;
        this.readLayout = readLayout;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. The cast holds because the
     * mapper returns a BookdetailActivityBindingImpl for this layout id.
     */
    @NonNull
    public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view inflated elsewhere. Its tag must still be layout/bookdetail_activity_0, or the
     * mapper's check throws.
     */
    @NonNull
    public static BookdetailActivityBinding bind(@NonNull View view) {
        return (BookdetailActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_activity);
    }
}
