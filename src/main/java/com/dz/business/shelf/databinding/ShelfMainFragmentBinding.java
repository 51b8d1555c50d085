/*
 * Holds the views of the shelf main screen: the outer and top constraint layouts, a pendant
 * component, a top-bar actions component, a shadow view, a tab bar and a ViewPager2 pager. A
 * concrete binding passes the views it found to the constructor, which stores each one in a final
 * field. The static inflate and bind methods produce such a binding for
 * R.layout.shelf_main_fragment. Inflate overloads without a component use DataBindingUtil's
 * default one, and all of them end in inflateInternal.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfPendantComp;
import com.dz.business.shelf.ui.component.ShelfTopBarActionsComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

/**
 * <p><b>Package:</b> com.dz.business.shelf.databinding </p>
 * <p><b>Classname:</b> ShelfMainFragmentBinding </p>
 */
public abstract class ShelfMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clShelfMain;
    @NonNull
    public final DzConstraintLayout clTop;
    @NonNull
    public final ShelfPendantComp pendant;
    @NonNull
    public final ShelfTopBarActionsComp shelfTopBarActionsComp;
    @NonNull
    public final DzView topShadow;
    @NonNull
    public final DzTabBar tabBar;
    @NonNull
    public final ViewPager2 vp;
    /**
     * Parameter order differs from field order, with tabBar before topShadow. Fields are assigned
     * by name, so a subclass must pass views in this parameter order or the casts it makes will
     * not match.
     */
    public ShelfMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DzConstraintLayout clShelfMain, DzConstraintLayout clTop, ShelfPendantComp pendant
            , ShelfTopBarActionsComp shelfTopBarActionsComp, DzTabBar tabBar, DzView topShadow, ViewPager2 vp) {
        // _localFieldCount is the number of observed local fields, and the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clShelfMain = clShelfMain;
        this.clTop = clTop;
        this.pendant = pendant;
        this.shelfTopBarActionsComp = shelfTopBarActionsComp;
        this.tabBar = tabBar;
        this.topShadow = topShadow;
        this.vp = vp;
    }

    @NonNull
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflate overload ends here, and inflateInternal inflates the fixed screen layout.
        return inflateInternal(inflater, R.layout.shelf_main_fragment, root, attachToRoot, bindingComponent);
    }

    public static ShelfMainFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfMainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Retrieves the binding for an already inflated view of this layout and casts it to this
        // type.
        return (ShelfMainFragmentBinding)bind(bindingComponent, view, R.layout.shelf_main_fragment);
    }
}
