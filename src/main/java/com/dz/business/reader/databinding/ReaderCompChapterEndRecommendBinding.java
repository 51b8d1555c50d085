/*
 * Declares the four typed view fields of the chapter-end recommendation layout: root container,
 * list, info text and title. It also declares the static ways to get a binding for that layout.
 * inflate inflates reader_comp_chapter_end_recommend, either detached or under a parent, and bind
 * wraps a view already inflated from it. The overloads without a component argument use the
 * default binding component and forward to the deprecated ones that take it.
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

public abstract class ReaderCompChapterEndRecommendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRoot;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final android.widget.TextView tvReadInfo;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvTitle;
    @NonNull
    public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_chapter_end_recommend, null, false, bindingComponent));
    }
    @NonNull
    public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the root unattached even when parent is given.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderCompChapterEndRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_comp_chapter_end_recommend, parent, attachToParent, bindingComponent));
    }
    public static ReaderCompChapterEndRecommendBinding bind(@NonNull View view) {
        // Wraps a view already inflated from reader_comp_chapter_end_recommend. The cast assumes
        // the binding found or made for it is of this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderCompChapterEndRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((ReaderCompChapterEndRecommendBinding)bind(bindingComponent, view, R.layout.reader_comp_chapter_end_recommend));
    }

    /**
     * Stores the four views once. A subclass must pass them in this parameter order, which matches
     * the field order above.
     */
    public ReaderCompChapterEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llRoot
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , android.widget.TextView tvReadInfo
        , com.dz.business.base.view.DzSingleTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rv = rv;
        this.tvReadInfo = tvReadInfo;
        this.tvTitle = tvTitle;
    }
}
