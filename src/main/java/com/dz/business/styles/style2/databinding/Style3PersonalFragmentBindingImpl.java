/*
 * Concrete binding for style3_personal_fragment that finds each view by id and hands it to the
 * abstract parent's constructor. A static table gives each view id a slot in an array; mapBindings
 * fills that array from the root view, with slot 0 holding the root itself. The private
 * constructor casts each slot to its view type, stores the root, and then marks the binding dirty.
 * The layout binds no expressions, so executeBindings only clears the dirty flags.
 */
package com.dz.business.styles.style2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class Style3PersonalFragmentBindingImpl extends Style3PersonalFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 through 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bkg, 1);
        sViewsWithIds.put(R.id.alphaStatusBarView, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.flOpenPush, 6);
        sViewsWithIds.put(R.id.compReadingStatsCard, 7);
        sViewsWithIds.put(R.id.compRecordCard, 8);
        sViewsWithIds.put(R.id.flLotteryCard, 9);
        sViewsWithIds.put(R.id.layout_settings_group1, 10);
        sViewsWithIds.put(R.id.item_welfare, 11);
        sViewsWithIds.put(R.id.item_activity_center, 12);
        sViewsWithIds.put(R.id.item_read_record, 13);
        sViewsWithIds.put(R.id.item_coupon, 14);
        sViewsWithIds.put(R.id.item_setting_system, 15);
        sViewsWithIds.put(R.id.layout_settings_group2, 16);
        sViewsWithIds.put(R.id.item_setting_account, 17);
        sViewsWithIds.put(R.id.item_setting_customer_service, 18);
        sViewsWithIds.put(R.id.item_setting_about_us, 19);
        sViewsWithIds.put(R.id.layout_footer, 20);
        sViewsWithIds.put(R.id.flDialogRoot, 21);
    }
    @NonNull
    private final DzConstraintLayout mboundView0;

    public Style3PersonalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 id'd views in slots 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private Style3PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id was given in the static table. For example,
        // R.id.alphaStatusBarView was put at 2, so bindings[2] becomes the AlphaTopView parameter,
        // and R.id.flDialogRoot at 21 supplies the FrameLayout parameter.
        super(bindingComponent, root, 0
            , (com.dz.business.base.view.AlphaTopView) bindings[2]
            , (com.dz.business.personal.ui.component.PersonalReadingStatsComp) bindings[7]
            , (com.dz.business.personal.ui.component.RecordCardComp) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[9]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[12]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[14]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[13]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[19]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[17]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[18]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[15]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItemVertical) bindings[11]
            , (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[20]
            , (com.dz.business.styles.style3.personal.component.PersonalHeaderCompStyle3) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[10]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[16]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[4]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries layout-tag data.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending; a single set bit is enough because
                // there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings, which then clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method reports true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no observable fields are registered and
        // no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view expressions to evaluate, so a binding pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Instance initializers run right after the super call, so this all-ones value is set before
     * invalidateAll at the end of the constructor replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
