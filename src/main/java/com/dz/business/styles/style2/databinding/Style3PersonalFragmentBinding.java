/*
 * Gives typed access to the views of the style3_personal_fragment layout, so a screen can use them
 * without looking each one up by id. A caller gets an instance from a static inflate overload,
 * which builds a new view tree from the layout, or from bind, which wraps a tree that already
 * exists. Every path ends in a ViewDataBinding helper that returns the binding registered for this
 * layout id. A concrete subclass finds each view and passes it to the constructor, which stores it
 * in a final field, so the references are fixed for the binding's lifetime.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.component.RecordCardComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical;
import com.dz.business.styles.style2.R;
import com.dz.business.styles.style3.personal.component.PersonalHeaderCompStyle3;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Declared abstract, so callers get instances from the static factories below, which return the
 * concrete subclass registered for the layout.
 */
public abstract class Style3PersonalFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AlphaTopView alphaStatusBarView;

    @NonNull
    public final PersonalReadingStatsComp compReadingStatsCard;

    @NonNull
    public final RecordCardComp compRecordCard;

    /**
     * Unlike its neighbours, this is a plain FrameLayout rather than one of the Dz widget types,
     * so only the standard FrameLayout API is available on it.
     */
    @NonNull
    public final FrameLayout flDialogRoot;

    @NonNull
    public final DzFrameLayout flLotteryCard;

    @NonNull
    public final DzFrameLayout flOpenPush;

    @NonNull
    public final DzView headerBkg;

    @NonNull
    public final DzPersonalSettingItemVertical itemActivityCenter;

    @NonNull
    public final DzPersonalSettingItemVertical itemCoupon;

    @NonNull
    public final DzPersonalSettingItemVertical itemReadRecord;

    @NonNull
    public final DzPersonalSettingItemVertical itemSettingAboutUs;

    @NonNull
    public final DzPersonalSettingItemVertical itemSettingAccount;

    @NonNull
    public final DzPersonalSettingItemVertical itemSettingCustomerService;

    @NonNull
    public final DzPersonalSettingItemVertical itemSettingSystem;

    @NonNull
    public final DzPersonalSettingItemVertical itemWelfare;

    @NonNull
    public final ListLoadEndComp layoutFooter;

    @NonNull
    public final PersonalHeaderCompStyle3 layoutHeader;

    @NonNull
    public final DzLinearLayout layoutSettingsGroup1;

    @NonNull
    public final DzLinearLayout layoutSettingsGroup2;

    @NonNull
    public final DzSmartRefreshLayout refreshLayout;

    @NonNull
    public final DzNestedScrollView scrollView;

    /**
     * The first three parameters go to ViewDataBinding unchanged, and the rest are assigned by
     * position to the field of the same name. A subclass must pass them in exactly this order:
     * eight parameters share the DzPersonalSettingItemVertical type, so swapping two of them would
     * still compile but would wire the wrong view to a field.
     */
    public Style3PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AlphaTopView alphaStatusBarView, PersonalReadingStatsComp compReadingStatsCard,
                                            RecordCardComp compRecordCard, FrameLayout flDialogRoot,
                                            DzFrameLayout flLotteryCard, DzFrameLayout flOpenPush, DzView headerBkg,
                                            DzPersonalSettingItemVertical itemActivityCenter,
                                            DzPersonalSettingItemVertical itemCoupon,
                                            DzPersonalSettingItemVertical itemReadRecord,
                                            DzPersonalSettingItemVertical itemSettingAboutUs,
                                            DzPersonalSettingItemVertical itemSettingAccount,
                                            DzPersonalSettingItemVertical itemSettingCustomerService,
                                            DzPersonalSettingItemVertical itemSettingSystem,
                                            DzPersonalSettingItemVertical itemWelfare,
                                            ListLoadEndComp layoutFooter, PersonalHeaderCompStyle3 layoutHeader,
                                            DzLinearLayout layoutSettingsGroup1,
                                            DzLinearLayout layoutSettingsGroup2,
                                            DzSmartRefreshLayout refreshLayout, DzNestedScrollView scrollView) {
        // The base constructor must run first; the local field count tells it how many observable
        // fields to track, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaStatusBarView = alphaStatusBarView;
        this.compReadingStatsCard = compReadingStatsCard;
        this.compRecordCard = compRecordCard;
        this.flDialogRoot = flDialogRoot;
        this.flLotteryCard = flLotteryCard;
        this.flOpenPush = flOpenPush;
        this.headerBkg = headerBkg;
        this.itemActivityCenter = itemActivityCenter;
        this.itemCoupon = itemCoupon;
        this.itemReadRecord = itemReadRecord;
        this.itemSettingAboutUs = itemSettingAboutUs;
        this.itemSettingAccount = itemSettingAccount;
        this.itemSettingCustomerService = itemSettingCustomerService;
        this.itemSettingSystem = itemSettingSystem;
        this.itemWelfare = itemWelfare;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutSettingsGroup1 = layoutSettingsGroup1;
        this.layoutSettingsGroup2 = layoutSettingsGroup2;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    /**
     * Uses the default binding component and, through the two-argument overload, inflates with no
     * parent and without attaching.
     */
    @NonNull
    public static Style3PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters; with
     * true, the new tree is added to root.
     */
    @NonNull
    public static Style3PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the next one both reach inflateInternal. The cast holds because
     * inflateInternal returns the binding registered for style3_personal_fragment.
     */
    @Deprecated
    @NonNull
    public static Style3PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (Style3PersonalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the root view gets no parent layout parameters until a
     * caller adds it to a container.
     */
    @Deprecated
    @NonNull
    public static Style3PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (Style3PersonalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of building a new one, using the default
     * component.
     */
    public static Style3PersonalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a tree built from style3_personal_fragment; the layout id is
     * passed so the matching binding class can be chosen.
     */
    @Deprecated
    public static Style3PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (Style3PersonalFragmentBinding) ViewDataBinding.bind(component, view, R.layout.style3_personal_fragment);
    }
}
