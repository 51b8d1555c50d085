/*
 * Gives typed access to the four widgets of the book detail title bar: a close icon, the book name
 * text, a share icon and share text. The constructor only stores views that a concrete subclass
 * has already found in the inflated layout, and the static inflate and bind methods hand the work
 * to ViewDataBinding using the default component. Each of them returns whatever binding the data
 * binding library maps bookdetail_titlebar to, cast to this type.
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
 * Binding for the bookdetail_titlebar layout: back, book name and share.
 */
public abstract class BookdetailTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivShare;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvShare;

    /**
     * localFieldCount is passed straight to the base class as the number of observable slots it
     * tracks. The four views must come from the same inflated hierarchy as root.
     */
    protected BookdetailTitlebarBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzImageView ivShare, com.dz.foundation.ui.widget.DzTextView tvShare) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvBookName = tvBookName;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }

    @NonNull
    public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates the layout without parent layout params and
        // leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the data binding mapper returns a subclass of this type for this
        // layout id. Otherwise it throws ClassCastException.
        return (BookdetailTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_titlebar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookdetailTitlebarBinding bind(@NonNull View view) {
        // The view should be the root of an inflated bookdetail_titlebar, because the layout id is
        // checked against the tag on the view.
        return (BookdetailTitlebarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_titlebar);
    }
}
