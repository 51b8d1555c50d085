/*
 * Concrete binding for vipchannel_column_vip_comp. The constructor runs mapBindings over the root
 * views and fills a 19-slot array. Slots 5 to 18 come from views found by id through
 * sViewsWithIds, and slots 0 to 4 are the views that carry binding tags. It then hands each slot,
 * cast to its type, to the parent's fields in parameter order. With no variables or observable
 * fields, the dirty-flag methods only set and clear one bit, and executeBindings writes nothing to
 * the views.
 */
package com.dz.business.vipchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.R;

/**
 * Created by DataBinderMapperImpl with an array of roots, either the single view wrapped or the
 * full View[] passed in.
 */
public class VipchannelColumnVipCompBindingImpl extends VipchannelColumnVipCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to slot indices. For example, R.id.cl_pay_way maps to 11, which is why
        // bindings[11] is passed as clPayWay below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMoneyTopBg, 5);
        sViewsWithIds.put(R.id.rv_money, 6);
        sViewsWithIds.put(R.id.moneyTipsComp, 7);
        sViewsWithIds.put(R.id.moneyDescComp, 8);
        sViewsWithIds.put(R.id.vipRightsComp, 9);
        sViewsWithIds.put(R.id.vipCouponComp, 10);
        sViewsWithIds.put(R.id.cl_pay_way, 11);
        sViewsWithIds.put(R.id.tv_pay_way_title, 12);
        sViewsWithIds.put(R.id.rv_pay_way, 13);
        sViewsWithIds.put(R.id.tv_pay_way_more, 14);
        sViewsWithIds.put(R.id.tvIapDesc, 15);
        sViewsWithIds.put(R.id.ll_bottom_root, 16);
        sViewsWithIds.put(R.id.tv_do_pay, 17);
        sViewsWithIds.put(R.id.comp_vip_agreement_root, 18);
    }

    public VipchannelColumnVipCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the highest slot index, 18 for comp_vip_agreement_root, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private VipchannelColumnVipCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so the first root view is the one getRoot() returns.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.ui.component.BannerComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[11]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[18]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[16]
            , (com.dz.business.vipchannel.ui.component.VipMoneyDescComp) bindings[8]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[7]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[17]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.business.vipchannel.ui.component.UserHeaderInfoComp) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            , (com.dz.business.vipchannel.ui.component.VipCouponComp) bindings[10]
            , (com.dz.business.vipchannel.ui.component.VipRightsComp) bindings[9]
            );
        // These five views fill slots 0 to 4 (vTopBg 0, banner 1, userHeaderInfoComp 2, vNoGearTop
        // 3, clContent 4). Their binding tags are cleared once the views are captured.
        this.banner.setTag(null);
        this.clContent.setTag(null);
        this.userHeaderInfoComp.setTag(null);
        this.vNoGearTop.setTag(null);
        this.vTopBg.setTag(null);
        // Stores this binding on the roots, so later bind calls on the same views can find it
        // instead of mapping them again.
        setRootTag(roots);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; there are no per-variable flags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
