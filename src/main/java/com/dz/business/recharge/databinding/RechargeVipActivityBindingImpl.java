/*
 * Binds the VIP recharge screen to its views. mapBindings scans the inflated tree once into a
 * 32-slot array: slot 0 holds the root relative layout and slots 1 to 31 hold the views listed in
 * the static map. The private constructor casts each slot to its field's type and passes them to
 * the superclass in parameter order. The root has no id and is kept in a private field of its own.
 * No variables or observable fields exist, so the dirty-flag cycle only schedules a rebind that
 * clears the flag and writes nothing.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeVipActivityBindingImpl extends RechargeVipActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value indexes the bindings array. Thirty-one entries plus slot 0 for the root give
        // the size 32 passed to mapBindings, so adding an id needs a new slot, a larger size and a
        // matching constructor argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.img_top_bg, 3);
        sViewsWithIds.put(R.id.comp_user_info, 4);
        sViewsWithIds.put(R.id.llOrderEnd, 5);
        sViewsWithIds.put(R.id.rv_money, 6);
        sViewsWithIds.put(R.id.moneyTipsComp, 7);
        sViewsWithIds.put(R.id.moneyDescComp, 8);
        sViewsWithIds.put(R.id.vipRightsComp, 9);
        sViewsWithIds.put(R.id.vipRightsCompNew, 10);
        sViewsWithIds.put(R.id.vipComment, 11);
        sViewsWithIds.put(R.id.llOrderInfo, 12);
        sViewsWithIds.put(R.id.orderLine, 13);
        sViewsWithIds.put(R.id.tvOrderName, 14);
        sViewsWithIds.put(R.id.tvOrderNumber, 15);
        sViewsWithIds.put(R.id.vLine, 16);
        sViewsWithIds.put(R.id.cl_comp_coupon, 17);
        sViewsWithIds.put(R.id.comp_coupon, 18);
        sViewsWithIds.put(R.id.rv_pay_way, 19);
        sViewsWithIds.put(R.id.tv_pay_way_more, 20);
        sViewsWithIds.put(R.id.vLine2, 21);
        sViewsWithIds.put(R.id.tvIapDesc, 22);
        sViewsWithIds.put(R.id.vipViews, 23);
        sViewsWithIds.put(R.id.ll_bottom_root, 24);
        sViewsWithIds.put(R.id.dzBottomLine, 25);
        sViewsWithIds.put(R.id.tvCancelOrder, 26);
        sViewsWithIds.put(R.id.tv_do_pay, 27);
        sViewsWithIds.put(R.id.comp_vip_agreement_root, 28);
        sViewsWithIds.put(R.id.tvBtnPayCountdown, 29);
        sViewsWithIds.put(R.id.llTop, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
    }
    // root view of the layout
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public RechargeVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument must stay at 32, one more than the highest slot in the map, or
        // reading the last slots goes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RechargeVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not slot order. For example, the first argument
        // is slot 17 (cl_comp_coupon) and the second is slot 2 (cl_root). A wrong index whose view
        // has a different type throws ClassCastException when the screen is built.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[17]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[18]
            , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[4]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[28]
            , (com.dz.foundation.ui.widget.DzView) bindings[25]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[24]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[12]
            , (com.dz.foundation.ui.view.ScrollChangeAlphaBgView) bindings[30]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[8]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[13]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[19]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[29]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[26]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[27]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[22]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[20]
            , (com.dz.business.base.view.DzTitleBar) bindings[31]
            , (com.dz.foundation.ui.widget.DzView) bindings[16]
            , (com.dz.foundation.ui.widget.DzView) bindings[21]
            , (com.dz.business.recharge.ui.component.RechargeVipCommentComp) bindings[11]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[9]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsNewComp) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            );
        // The root is not in the id map, so it comes from slot 0. Its marker tag is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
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
        // Always reports true, though no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because there are no expressions to write to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
