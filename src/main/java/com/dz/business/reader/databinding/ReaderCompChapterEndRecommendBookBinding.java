/*
 * Declares the typed view fields of a recommended-book item layout and the static ways to obtain
 * its binding. inflate inflates reader_comp_chapter_end_recommend_book, either detached or under a
 * parent. bind wraps a view that was already inflated from that layout. Overloads without a
 * component argument supply the default binding component and forward to the deprecated versions
 * that accept one. The constructor takes the eleven views positionally and stores each in a final
 * public field that callers read directly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public abstract class ReaderCompChapterEndRecommendBookBinding extends ViewDataBinding {
    /**
     * Root container of the item; the subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @NonNull
    public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvBookName;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvRank;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvShelf;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatus;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvStatusDesc;
    /**
     * Delegates to the two-argument overload, which inflates with a null parent and no attachment,
     * so the result's root has no parent.
     */
    @NonNull
    public static ReaderCompChapterEndRecommendBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompChapterEndRecommendBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBookBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_chapter_end_recommend_book, null, false, bindingComponent));
    }
    /**
     * When attachToParent is false, the root is returned unattached.
     */
    @NonNull
    public static ReaderCompChapterEndRecommendBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompChapterEndRecommendBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBookBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_chapter_end_recommend_book, parent, attachToParent, bindingComponent));
    }
    /**
     * For a view already inflated from reader_comp_chapter_end_recommend_book. The cast assumes
     * the binding found or made for it is of this class.
     */
    public static ReaderCompChapterEndRecommendBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderCompChapterEndRecommendBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBookBinding)bind(bindingComponent, view, R.layout.reader_comp_chapter_end_recommend_book));
    }

    /**
     * Eleven views follow _localFieldCount in a fixed order, and a subclass must pass them
     * positionally in that order. For example, tvShelf is the ninth. A swap between two views of
     * the same type compiles but leaves the fields pointing at the wrong views.
     */
    public ReaderCompChapterEndRecommendBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.business.base.ui.component.TagFlowLayoutComp flTag
        , android.widget.ImageView ivCover
        , android.widget.LinearLayout llStatus
        , com.dz.business.base.view.DzSingleTextView tvBookName
        , android.widget.TextView tvDesc
        , com.dz.business.base.view.DzSingleTextView tvRank
        , android.widget.TextView tvScore
        , com.dz.foundation.ui.widget.DzTextView tvShelf
        , com.dz.business.base.view.DzSingleTextView tvStatus
        , com.dz.business.base.view.DzSingleTextView tvStatusDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flTag = flTag;
        this.ivCover = ivCover;
        this.llStatus = llStatus;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvShelf = tvShelf;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
    }
}
