/*
 * Declares fifteen typed view references for R.layout.search_result_list_new_item and the static
 * factories that produce a concrete binding for it. Callers either bind a view tree that is
 * already inflated or inflate the layout. Every factory ends in the base class's bind or
 * inflateInternal with this layout id and casts the result to this type, and the subclass supplies
 * the views in constructor order. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.search.R;
import com.dz.business.search.ui.component.SearchResultListNewFuncComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchResultListNewItemBinding extends ViewDataBinding {

    /**
     * Same type as clRoot, so the two are told apart only by argument position.
     */
    @NonNull
    public final DzConstraintLayout clInfo;

    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final BookCoverComp compBookCover;

    @NonNull
    public final SearchResultListNewFuncComp compFunc;

    @NonNull
    public final RankHintComp compRankHint;

    @NonNull
    public final DzImageView ivBook;

    /**
     * Five fields share the DzSingleTextView type, so their relative order in the constructor
     * matters.
     */
    @NonNull
    public final DzSingleTextView tvAlias;

    @NonNull
    public final DzSingleTextView tvAuthor;

    @NonNull
    public final DzSingleTextView tvBookName;

    @NonNull
    public final DzTextView tvCorner;

    @NonNull
    public final DzSingleTextView tvDesc;

    @NonNull
    public final DzSingleTextView tvScore;

    /**
     * vLine and vShape share a type and are likewise distinguished only by position.
     */
    @NonNull
    public final DzView vLine;

    @NonNull
    public final DzView vShape;

    /**
     * Plain View rather than a widget subclass, so any view type in the layout fits this field.
     */
    @NonNull
    public final View vSpace;

    /**
     * Only subclasses call this. Parameters run in alphabetical field order, and a swap between
     * same-typed parameters still compiles but binds the wrong view.
     */
    public SearchResultListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clInfo, DzConstraintLayout clRoot, BookCoverComp compBookCover, SearchResultListNewFuncComp compFunc, RankHintComp compRankHint, DzImageView ivBook, DzSingleTextView tvAlias, DzSingleTextView tvAuthor, DzSingleTextView tvBookName, DzTextView tvCorner, DzSingleTextView tvDesc, DzSingleTextView tvScore, DzView vLine, DzView vShape, View vSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clRoot = clRoot;
        this.compBookCover = compBookCover;
        this.compFunc = compFunc;
        this.compRankHint = compRankHint;
        this.ivBook = ivBook;
        this.tvAlias = tvAlias;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvCorner = tvCorner;
        this.tvDesc = tvDesc;
        this.tvScore = tvScore;
        this.vLine = vLine;
        this.vShape = vShape;
        this.vSpace = vSpace;
    }

    public static SearchResultListNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultListNewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the binding is built for that layout id and
        // cast here.
        return (SearchResultListNewItemBinding) bind(bindingComponent, view, R.layout.search_result_list_new_item);
    }

    @NonNull
    public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component, keeping the deprecated overload as the single
        // implementation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the tree is added to viewGroup; a non-null viewGroup also
        // supplies layout params.
        return (SearchResultListNewItemBinding) inflateInternal(layoutInflater, R.layout.search_result_list_new_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultListNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Null parent and false mean the inflated root is returned detached and without parent
        // layout params.
        return (SearchResultListNewItemBinding) inflateInternal(layoutInflater, R.layout.search_result_list_new_item, null, false, bindingComponent);
    }
}
