/*
 * Lets the user pick a recharge coupon from two pager tabs. initData seeds the view model with the
 * current and the optimal coupon from the route intent, then requests the list for the gear type,
 * amount and cycle unit. Each list emission rebuilds the tabs, the fragments and the pager
 * adapter. Fragments report taps through onSelectCallBack, which forwards a newly chosen coupon to
 * the intent's callback and closes the dialog.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.adapter.BasePagerAdapter
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.BaseFragment
import com.dz.business.recharge.databinding.RechargeCouponDialogBinding
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.business.recharge.vm.RechargeCouponVM

/**
 * 充值优惠券弹窗：可用/不可用两个页签（RechargeCouponFragment），选中一张券后回调并关闭。
 */
class RechargeCouponDialog(context: Context) :
    BaseDialogComp<RechargeCouponDialogBinding, RechargeCouponVM>(context),
    RechargeCouponFragment.CouponSelectCallback {

    override fun initData() {
        mViewModel.routeIntent?.let {
            // Set before the request, so onSelectCallBack already has a coupon to compare against.
            mViewModel.setSelectedCoupon(it.selectCoupon)
            mViewModel.setPendingCoupon(it.mOptimalCoupon)
            mViewModel.requestCouponList(it.gearType, it.money, it.cycleUnit)
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgClose) { dismiss() }
        registerClickAction(mViewBinding.tvRule) {
            RechargeMR.get().rechargeCouponRule().apply { type = 1 }.start()
        }
        registerClickAction(mViewBinding.tvTabValid) {
            // Page 0 pairs with the label filled from tabs[0]. The labels' selected states are
            // switched here by hand.
            mViewBinding.vp.currentItem = 0
            mViewBinding.tvTabValid.isSelected = true
            mViewBinding.tvTabInvalid.isSelected = false
        }
        registerClickAction(mViewBinding.tvTabInvalid) {
            mViewBinding.vp.currentItem = 1
            mViewBinding.tvTabValid.isSelected = false
            mViewBinding.tvTabInvalid.isSelected = true
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each emission replaces the adapter and marks the first label selected again.
        mViewModel.getCouponListLiveData().observe(lifecycleOwner) {
            mViewModel.buildTabs()
            mViewModel.buildTabFragments(this)
            val tabs = mViewModel.getTabs()
            // With fewer than two tabs, getOrNull leaves the missing label's text null.
            mViewBinding.tvTabValid.text = tabs.getOrNull(0)?.tabText
            mViewBinding.tvTabInvalid.text = tabs.getOrNull(1)?.tabText
            mViewBinding.tvTabValid.isSelected = true
            mViewBinding.vp.adapter =
                object : BasePagerAdapter<Int>(getFragmentActivity(mViewBinding.vp), tabs.map { it.tabIndex }) {
                    // The tag is a tab's tabIndex, used as a position in the fragment list. An
                    // index past the list, or a fragment of another type, yields null.
                    override fun createFragmentFor(tag: Int): BaseFragment<*, *>? =
                        mViewModel.getFragments().getOrNull(tag) as? BaseFragment<*, *>
                }
        }
    }

    /**
     * A tab restoring the coupon that is already selected reports it again; only a different coupon
     * is handed back.
     */
    override fun onSelectCallBack(selectedCoupon: RechargeCouponItemBean) {
        if (selectedCoupon.id == mViewModel.getSelectedCoupon()?.id) return
        mViewModel.setSelectedCoupon(selectedCoupon)
        // Because the coupon is stored first, a later report of the same id returns early at the
        // check above.
        mViewModel.routeIntent?.getCallback()?.onCouponSelected(selectedCoupon)
        dismiss()
    }

    override fun onBackPress(): Boolean = true
}
