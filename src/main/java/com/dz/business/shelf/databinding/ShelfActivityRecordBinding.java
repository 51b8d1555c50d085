/*
 * Holds typed references to the seven views of the shelf_activity_record layout and offers static
 * bind and inflate entry points that return a binding of this type. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads give R.layout.shelf_activity_record to ViewDataBinding.bind or inflateInternal,
 * which build the concrete subclass for that layout. Callers then read the views from the final
 * fields.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final DzFrameLayout fl;

    @NonNull
    public final DzFrameLayout flPush;

    @NonNull
    public final ReadRecordDeleteComp readRecordDelete;

    @NonNull
    public final DzTabBar tabBar;

    @NonNull
    public final DzTitleBar titleBar;

    @NonNull
    public final DzTextView tvEdit;

    @NonNull
    public final ViewPager2 vp;

    /**
     * The second argument is the root view and the int is passed to ViewDataBinding as given. Each
     * view is stored exactly as received, so the subclass decides which view found in the tree
     * fills which field.
     */
    public ShelfActivityRecordBinding(Object obj, View view, int i, DzFrameLayout fl, DzFrameLayout flPush, ReadRecordDeleteComp readRecordDelete, DzTabBar tabBar, DzTitleBar titleBar, DzTextView tvEdit, ViewPager2 vp) {
        super(obj, view, i);
        this.fl = fl;
        this.flPush = flPush;
        this.readRecordDelete = readRecordDelete;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.tvEdit = tvEdit;
        this.vp = vp;
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one, using the default
     * binding component.
     */
    public static ShelfActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from shelf_activity_record, since that layout id
     * selects the binding class that comes back.
     */
    @Deprecated
    public static ShelfActivityRecordBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ShelfActivityRecordBinding) ViewDataBinding.bind(obj, view, R.layout.shelf_activity_record);
    }

    /**
     * When z is true the inflated root is added to viewGroup. In both cases viewGroup, if given,
     * supplies the root's layout parameters.
     */
    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ShelfActivityRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_activity_record, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout parameters until the
     * caller adds it to a container.
     */
    @Deprecated
    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ShelfActivityRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shelf_activity_record, null, false, obj);
    }
}
