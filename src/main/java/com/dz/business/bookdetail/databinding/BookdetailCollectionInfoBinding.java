/*
 * Exposes the views of the collection's info block as final fields. These are a constraint
 * container, the cover image with a corner label, and text views for name, author label and value,
 * status, grade number and grade people, and reader count with its unit. Callers get an instance
 * from the static inflate or bind methods, which pass bookdetail_collection_info to the data
 * binding library. A subclass fills the eleven slots and calls the protected constructor in that
 * order.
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
 * Binding for the bookdetail_collection_info layout: the collection's cover, name, author, state, score and readers.
 */
public abstract class BookdetailCollectionInfoBinding extends ViewDataBinding {
    /**
     * The container view is itself exposed, so callers can change its padding, visibility or
     * listeners as a whole.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clInfo;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCoverCorner;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    /**
     * Two author text views exist: tvAuthor and tvBookAuthor. They occupy different slots, 5 and
     * 6, and must not be swapped when editing.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAuthor;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookAuthor;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookStatus;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvGradeNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvGradePeople;
    /**
     * The number and unit are separate views, so a count and its unit can be set independently.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPeopleUnit;

    /**
     * The subclass passes slots 1 to 11 in this order. Nine parameters are DzTextView, so
     * reordering them compiles and casts without error but assigns the wrong views. For example,
     * moving tvPeopleUnit before tvPeopleNumber would put the number view into tvPeopleUnit.
     */
    protected BookdetailCollectionInfoBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clInfo, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzTextView tvCoverCorner, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookAuthor, com.dz.foundation.ui.widget.DzTextView tvBookStatus, com.dz.foundation.ui.widget.DzTextView tvGradeNumber, com.dz.foundation.ui.widget.DzTextView tvGradePeople, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber, com.dz.foundation.ui.widget.DzTextView tvPeopleUnit) {
        super(component, root, localFieldCount);
        this.clInfo = clInfo;
        this.ivCover = ivCover;
        this.tvCoverCorner = tvCoverCorner;
        this.tvBookName = tvBookName;
        this.tvAuthor = tvAuthor;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookStatus = tvBookStatus;
        this.tvGradeNumber = tvGradeNumber;
        this.tvGradePeople = tvGradePeople;
        this.tvPeopleNumber = tvPeopleNumber;
        this.tvPeopleUnit = tvPeopleUnit;
    }

    /**
     * Inflates detached with no parent; the caller adds the view to a container afterwards.
     */
    @NonNull
    public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id picks the binding class, which is why the cast holds; root is optional unless
     * attachToRoot is true.
     */
    @NonNull
    public static BookdetailCollectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets an existing info block view, inflated elsewhere from this layout, be reached through
     * these fields.
     */
    @NonNull
    public static BookdetailCollectionInfoBinding bind(@NonNull View view) {
        return (BookdetailCollectionInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_info);
    }
}
