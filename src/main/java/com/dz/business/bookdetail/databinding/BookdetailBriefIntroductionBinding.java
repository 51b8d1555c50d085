/*
 * Exposes the introduction layout's views as fields: the text, the two arrow backgrounds, the
 * arrow image and the tag list. It also offers static inflate and bind methods. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores them once.
 * The static methods return whatever binding the data binding library resolves for
 * bookdetail_brief_introduction.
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
 * Binding for the bookdetail_brief_introduction layout: the introduction text with its expand arrow and the tag row.
 */
public abstract class BookdetailBriefIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vArrowBgLeft;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vArrowBgRight;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag;

    /**
     * The argument order matches the field order and the slot order 1 to 5 used by the subclass.
     * Reordering one side without the other assigns views to the wrong fields or fails the casts.
     */
    protected BookdetailBriefIntroductionBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction, com.dz.foundation.ui.widget.DzView vArrowBgLeft, com.dz.foundation.ui.widget.DzView vArrowBgRight, com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow, com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag) {
        super(component, root, localFieldCount);
        this.tvBriefIntroduction = tvBriefIntroduction;
        this.vArrowBgLeft = vArrowBgLeft;
        this.vArrowBgRight = vArrowBgRight;
        this.ivBriefIntroductionArrow = ivBriefIntroductionArrow;
        this.rvTag = rvTag;
    }

    /**
     * Shorthand for inflating with no parent.
     */
    @NonNull
    public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailBriefIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_brief_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires the view's tag to be layout/bookdetail_brief_introduction_0; any other tag makes
     * the mapper throw.
     */
    @NonNull
    public static BookdetailBriefIntroductionBinding bind(@NonNull View view) {
        return (BookdetailBriefIntroductionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_brief_introduction);
    }
}
