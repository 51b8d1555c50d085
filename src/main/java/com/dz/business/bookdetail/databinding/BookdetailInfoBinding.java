/*
 * Abstract binding for bookdetail_info that exposes seven views: a cover image, five DzTextViews
 * and a RankHintComp from the base module. The concrete subclass passes them to the constructor.
 * inflate and bind reach the layout through the library with the default DataBindingComponent.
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
 * Binding for the bookdetail_info layout: cover, name, author, word count and state, rank tag.
 */
public abstract class BookdetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvLimitedFree;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAuthor;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookAuthor;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookStatus;
    /**
     * tagRankView's type comes from the com.dz.business.base package, not from this module.
     */
    @NonNull
    public final com.dz.business.base.view.RankHintComp tagRankView;

    /**
     * Stores each view once. Five of the seven arguments are DzTextView, from tvLimitedFree
     * through tvBookStatus, so their order must match the subclass's casts.
     */
    protected BookdetailInfoBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzTextView tvLimitedFree, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookAuthor, com.dz.foundation.ui.widget.DzTextView tvBookStatus, com.dz.business.base.view.RankHintComp tagRankView) {
        super(component, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvLimitedFree = tvLimitedFree;
        this.tvBookName = tvBookName;
        this.tvAuthor = tvAuthor;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookStatus = tvBookStatus;
        this.tagRankView = tagRankView;
    }

    @NonNull
    public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the views.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated
        // content is also added to it.
        return (BookdetailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailInfoBinding bind(@NonNull View view) {
        // The view must belong to a bookdetail_info tree that is already inflated.
        return (BookdetailInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_info);
    }
}
