/*
 * Abstract binding for bookdetail_grade that exposes five views: tvGradeNumber, tvGradePeople,
 * ivPrompting, tvPeopleNumber and tvPeopleUnit. The concrete subclass looks them up and passes
 * them to the constructor. The inflate and bind methods return instances through the library with
 * the default DataBindingComponent.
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
 * Binding for the bookdetail_grade layout: the score and the readers count.
 */
public abstract class BookdetailGradeBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvGradeNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvGradePeople;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivPrompting;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPeopleUnit;

    /**
     * Assigns the views in parameter order. Four of the five arguments are DzTextView, so a
     * swapped argument still compiles and puts a view in the wrong field.
     */
    protected BookdetailGradeBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvGradeNumber, com.dz.foundation.ui.widget.DzTextView tvGradePeople, com.dz.foundation.ui.widget.DzImageView ivPrompting, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber, com.dz.foundation.ui.widget.DzTextView tvPeopleUnit) {
        super(component, root, localFieldCount);
        this.tvGradeNumber = tvGradeNumber;
        this.tvGradePeople = tvGradePeople;
        this.ivPrompting = ivPrompting;
        this.tvPeopleNumber = tvPeopleNumber;
        this.tvPeopleUnit = tvPeopleUnit;
    }

    @NonNull
    public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return (BookdetailGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailGradeBinding bind(@NonNull View view) {
        // Wraps an already inflated bookdetail_grade view tree rather than inflating a new one.
        return (BookdetailGradeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_grade);
    }
}
