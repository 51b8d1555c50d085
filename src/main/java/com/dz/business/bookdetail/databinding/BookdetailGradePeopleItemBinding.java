/*
 * Abstract binding for bookdetail_grade_people_item: one row of five star images and a
 * ProgressBar. The concrete subclass passes the views into the constructor, and the static methods
 * inflate or bind the layout through the library's default component.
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
 * Binding for the bookdetail_grade_people_item layout: one star row with its share bar.
 */
public abstract class BookdetailGradePeopleItemBinding extends ViewDataBinding {
    /**
     * The five stars are separate fields rather than an array, so code that fills a row addresses
     * each one by name.
     */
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
    /**
     * pb is a platform ProgressBar rather than one of the Dz widgets.
     */
    @NonNull
    public final android.widget.ProgressBar pb;

    /**
     * Sets each field once; the five DzImageView arguments share a type, so their order must match
     * ivStar1 to ivStar5.
     */
    protected BookdetailGradePeopleItemBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzImageView ivStar1, com.dz.foundation.ui.widget.DzImageView ivStar2, com.dz.foundation.ui.widget.DzImageView ivStar3, com.dz.foundation.ui.widget.DzImageView ivStar4, com.dz.foundation.ui.widget.DzImageView ivStar5, android.widget.ProgressBar pb) {
        super(component, root, localFieldCount);
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.pb = pb;
    }

    @NonNull
    public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params for the
        // row.
        return (BookdetailGradePeopleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_grade_people_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailGradePeopleItemBinding bind(@NonNull View view) {
        // Binds a row view that was already inflated from bookdetail_grade_people_item.
        return (BookdetailGradePeopleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_grade_people_item);
    }
}
