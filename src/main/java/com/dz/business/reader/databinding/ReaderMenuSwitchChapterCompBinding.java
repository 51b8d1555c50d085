package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/**
 * Holds the three views of reader_menu_switch_chapter_comp: a seek bar and the previous and next
 * chapter labels. The fields are final and non-null.
 */
public abstract class ReaderMenuSwitchChapterCompBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar sbSwitchChapter;
    @NonNull
    public final TextView tvNextChapter;
    @NonNull
    public final TextView tvPreChapter;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater              The LayoutInflater used to inflate the views.
     * @param root                  The parent to use for inflating the views. 
     * @param attachToRoot          Whether to attach the inflated views to root.
     * @return The ReaderMenuSwitchChapterCompBinding for the inflated views.
     */
    
    @NonNull
    public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout id passed in is this class's own layout.
        return ((ReaderMenuSwitchChapterCompBinding)inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater          The LayoutInflater used to inflate the views.
     * @return The ReaderMenuSwitchChapterCompBinding for the inflated views.
     */
    @NonNull
    public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached to any parent, so the caller must add its root.
        return ((ReaderMenuSwitchChapterCompBinding)inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, null, false, bindingComponent));
    }

    /**
     * Binds the incoming View to the layout.
     *
     * @param view              The view to which to bind.
     * @return The ReaderMenuSwitchChapterCompBinding for the view.
     */
    public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of reader_menu_switch_chapter_comp for the returned binding to
        // be of this type.
        return (ReaderMenuSwitchChapterCompBinding)bind(bindingComponent, view, R.layout.reader_menu_switch_chapter_comp);
    }

    /**
     * Parameter order must match the order in which the subclass passes the views. It is not the
     * slot order.
     */
    public ReaderMenuSwitchChapterCompBinding(Object _bindingComponent, View _root, int _localFieldCount
           , android.widget.SeekBar sbSwitchChapter
           , android.widget.TextView tvNextChapter
           , android.widget.TextView tvPreChapter
           ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbSwitchChapter = sbSwitchChapter;
        this.tvNextChapter = tvNextChapter;
        this.tvPreChapter = tvPreChapter;
    }

}
