/*
 * Holds typed references to the four views of the reader_top_status_comp layout: a battery view
 * and three single-line text views. Its static factories produce a binding for that layout, either
 * by building a new view tree with inflate or by attaching to an existing tree with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call the base library and cast the result to this type. A subclass
 * supplies the views through the constructor, which stores them in final fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;

import reader.xo.widgets.BatteryView;

/**
 * This class provides a convenient mechanism to initialize/inflate component's view layout.
 */
public abstract class ReaderTopStatusCompBinding extends ViewDataBinding {

    // views for binding
    @NonNull
    public final BatteryView bvBattery;
    @NonNull
    public final DzSingleTextView tvBookName;
    @NonNull
    public final DzSingleTextView tvSubTitle;
    @NonNull
    public final DzSingleTextView tvTime;

    public ReaderTopStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BatteryView bvBattery
            , DzSingleTextView tvBookName
            , DzSingleTextView tvSubTitle
            , DzSingleTextView tvTime
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvBattery = bvBattery;
        this.tvBookName = tvBookName;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root as a child. When it is
        // false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ReaderTopStatusCompBinding)inflateInternal(inflater, R.layout.reader_top_status_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view is not attached anywhere and gets no layout
        // parameters from a parent.
        return (ReaderTopStatusCompBinding)inflateInternal(inflater, R.layout.reader_top_status_comp, null, false, component);
    }

    public static ReaderTopStatusCompBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTopStatusCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ReaderTopStatusCompBinding)bind(component, view, R.layout.reader_top_status_comp);
    }
}
