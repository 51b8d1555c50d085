/*
 * Gives typed access to the title, text, bottom shade and read-next views of the first-chapter
 * preview, so callers never look them up by id. Instances come from the static inflate and bind
 * methods, which pass the layout id to the data binding library. A subclass, such as the Impl in
 * this package, locates the views and hands them to the protected constructor, which stores each
 * one in a final field.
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
 * Binding for the bookdetail_chapter_content layout: the first chapter's title and text with the read-on link.
 */
public abstract class BookdetailChapterContentBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBottomShade;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvReadNextChapter;

    /**
     * A subclass calls this after mapping the views into slots, and the parameter order must match
     * its slot order. The localFieldCount value tells the base class how many observable fields to
     * watch; the Impl passes 0.
     */
    protected BookdetailChapterContentBinding(Object component, View root, int localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzImageView ivBottomShade, com.dz.foundation.ui.widget.DzTextView tvReadNextChapter) {
        super(component, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.ivBottomShade = ivBottomShade;
        this.tvReadNextChapter = tvReadNextChapter;
    }

    /**
     * With a null parent the root gets no layout params from a container and is not attached. Use
     * the three-argument form when the view must be sized by its future parent.
     */
    @NonNull
    public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null root with attachToRoot false only supplies layout params; with true, the inflated
     * view is also added to root.
     */
    @NonNull
    public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BookdetailChapterContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bookdetail_chapter_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from bookdetail_chapter_content instead of inflating again;
     * the layout id lets the library match the view to this binding type.
     */
    @NonNull
    public static BookdetailChapterContentBinding bind(@NonNull View view) {
        return (BookdetailChapterContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_chapter_content);
    }
}
