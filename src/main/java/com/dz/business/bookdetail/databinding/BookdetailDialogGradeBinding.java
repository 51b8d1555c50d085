/*
 * Abstract binding for the bookdetail_dialog_grade layout that exposes fourteen views as public
 * final fields and offers three ways to get an instance. Both inflate overloads go through
 * inflateInternal with the default DataBindingComponent, and bind wraps a view tree that is
 * already inflated; each casts the library's result to this type. A concrete subclass calls the
 * constructor with the views it looked up, and the fields then stay fixed for the binding's life.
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
 * Binding for the bookdetail_dialog_grade layout: the score, its stars and the share of readers per star.
 */
public abstract class BookdetailDialogGradeBinding extends ViewDataBinding {
    /**
     * Each field is annotated non-null, so callers use the views without checks; the subclass must
     * pass a view for every parameter.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzView bg;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivArrow;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvGrade;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStar1;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStar2;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStar3;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStar4;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStar5;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;
    /**
     * peopleItem1 to peopleItem5 are BookDetailGradePeopleItemComp components from this module,
     * not plain Dz widgets.
     */
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4;
    @NonNull
    public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5;

    /**
     * localFieldCount tells the parent how many observable fields to track, and the subclass
     * passes 0. Arguments are assigned in declaration order, so swapping two same-typed views such
     * as ivStar1 and ivStar2 would still compile but put the views in the wrong fields.
     */
    protected BookdetailDialogGradeBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzView bg, com.dz.foundation.ui.widget.DzImageView ivArrow, com.dz.foundation.ui.widget.DzTextView tvGrade, com.dz.foundation.ui.widget.DzImageView ivStar1, com.dz.foundation.ui.widget.DzImageView ivStar2, com.dz.foundation.ui.widget.DzImageView ivStar3, com.dz.foundation.ui.widget.DzImageView ivStar4, com.dz.foundation.ui.widget.DzImageView ivStar5, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5) {
        super(component, root, localFieldCount);
        this.bg = bg;
        this.ivArrow = ivArrow;
        this.tvGrade = tvGrade;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvPeopleNumber = tvPeopleNumber;
        this.peopleItem1 = peopleItem1;
        this.peopleItem2 = peopleItem2;
        this.peopleItem3 = peopleItem3;
        this.peopleItem4 = peopleItem4;
        this.peopleItem5 = peopleItem5;
    }

    @NonNull
    public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (BookdetailDialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_dialog_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailDialogGradeBinding bind(@NonNull View view) {
        // The view must be the root of a bookdetail_dialog_grade tree, since the library checks it
        // against that layout resource.
        return (BookdetailDialogGradeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_dialog_grade);
    }
}
