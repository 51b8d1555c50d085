/*
 * Holds nine views of a detailed single-book layout as public final fields. They are a cover, a
 * cover tag, a name, a comment score, a description, a rank, a word-count text, an info
 * LinearLayout and a plain spacer View. Static methods create the binding by inflating
 * store_book_style_single5_comp or by binding an existing view. Overloads without a component read
 * DataBindingUtil's default component and forward to the overloads that take it. Those end in
 * inflateInternal or in a cast of ViewDataBinding.bind. The constructor stores whatever views a
 * subclass supplies, in alphabetical field order.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle5CompBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp ivBookCover;

    @NonNull
    public final LinearLayout llBookInfo;

    @NonNull
    public final DzTextView tvBookCoverTag;

    @NonNull
    public final DzSingleTextView tvBookName;

    @NonNull
    public final DzTextView tvCommentScore;

    @NonNull
    public final DzSingleTextView tvDesc;

    @NonNull
    public final DzTextView tvRank;

    @NonNull
    public final DzSingleTextView tvTotalWordSize;

    /**
     * A plain View rather than a text widget; it is exposed so callers can reach it directly.
     */
    @NonNull
    public final View vSpace;

    /**
     * Nine views follow the count in alphabetical field order (cover, llBookInfo, cover tag, name,
     * score, description, rank, word size, spacer). Callers must keep this order.
     */
    public StoreBookStyleSingle5CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp ivBookCover, LinearLayout llBookInfo,
            DzTextView tvBookCoverTag, DzSingleTextView tvBookName, DzTextView tvCommentScore,
            DzSingleTextView tvDesc, DzTextView tvRank, DzSingleTextView tvTotalWordSize,
            View vSpace) {
        // The component, root and observed-field count go to ViewDataBinding before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.llBookInfo = llBookInfo;
        this.tvBookCoverTag = tvBookCoverTag;
        this.tvBookName = tvBookName;
        this.tvCommentScore = tvCommentScore;
        this.tvDesc = tvDesc;
        this.tvRank = tvRank;
        this.tvTotalWordSize = tvTotalWordSize;
        this.vSpace = vSpace;
    }

    @NonNull
    public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the inflater has no parent layout params to give the top view.
        return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, R.layout.store_book_style_single5_comp, null, false, component);
    }

    @NonNull
    public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params. The tree joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, R.layout.store_book_style_single5_comp, root, attachToRoot, component);
    }

    public static StoreBookStyleSingle5CompBinding bind(@NonNull View view) {
        // Passes the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle5CompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the view against the single5 layout id and casts the result to this type.
        return (StoreBookStyleSingle5CompBinding)bind(component, view, R.layout.store_book_style_single5_comp);
    }
}
