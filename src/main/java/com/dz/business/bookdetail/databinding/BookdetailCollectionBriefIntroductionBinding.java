/*
 * Keeps typed references to the collection's introduction text, its expand link and two plain
 * DzView pieces named as arrow backgrounds. With these, callers can set text, lines and listeners
 * directly. The static methods obtain a binding for bookdetail_collection_brief_introduction
 * through the data binding library. A subclass supplies the four views to the protected
 * constructor in slot order.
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
 * Binding for the bookdetail_collection_brief_introduction layout: the introduction with its expand link.
 */
public abstract class BookdetailCollectionBriefIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroductionExpand;
    /**
     * Both arrow pieces are typed as DzView, not text or image widgets, so callers use them
     * through view-level properties rather than text or image setters.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vArrowBgLeft;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vArrowBgRight;

    /**
     * The subclass passes slots 1 to 4 in this order. Swapping two DzTextView or two DzView
     * parameters still compiles and casts cleanly, but it silently swaps the fields.
     */
    protected BookdetailCollectionBriefIntroductionBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction, com.dz.foundation.ui.widget.DzTextView tvBriefIntroductionExpand, com.dz.foundation.ui.widget.DzView vArrowBgLeft, com.dz.foundation.ui.widget.DzView vArrowBgRight) {
        super(component, root, localFieldCount);
        this.tvBriefIntroduction = tvBriefIntroduction;
        this.tvBriefIntroductionExpand = tvBriefIntroductionExpand;
        this.vArrowBgLeft = vArrowBgLeft;
        this.vArrowBgRight = vArrowBgRight;
    }

    /**
     * No parent and no attach, so the root's layout params are not applied until a container adds
     * it.
     */
    @NonNull
    public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated view is added to root as well
     * as bound.
     */
    @NonNull
    public static BookdetailCollectionBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailCollectionBriefIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_collection_brief_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated elsewhere from this layout; the layout id tells the library which
     * binding type to build for it.
     */
    @NonNull
    public static BookdetailCollectionBriefIntroductionBinding bind(@NonNull View view) {
        return (BookdetailCollectionBriefIntroductionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_brief_introduction);
    }
}
